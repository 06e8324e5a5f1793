/*
 * Contract the view model uses to ask the language sheet to close.
 */
package com.dalvatia.presentation.ui.language;

public interface LanguageNavigator {
    
    void closeBottomPopup();
}
