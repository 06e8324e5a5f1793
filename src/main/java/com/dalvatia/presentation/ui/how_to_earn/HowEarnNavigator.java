/*
 * Contract the view model uses to ask its sheet to close.
 */
package com.dalvatia.presentation.ui.how_to_earn;

public interface HowEarnNavigator {
    
    void closeBottomPopup();
}
