/*
 * Declares the single method that injects dependencies into the language sheet fragment.
 */
package com.dalvatia.presentation.ui.language;

public interface LanguageSheetFragment_GeneratedInjector {
  void injectLanguageSheetFragment(LanguageSheetFragment languageSheetFragment);
}
