/*
 * Hilt injection entry point that supplies the sheet fragment's dependencies.
 */
package com.galranex.galranex.teasurebox_bottom_card;

public interface TeaserBoxWatchVideoSheetFragment_GeneratedInjector {
  void injectTeaserBoxWatchVideoSheetFragment(
      TeaserBoxWatchVideoSheetFragment teaserBoxWatchVideoSheetFragment);
}
