/*
 * Hilt entry point installed in the fragment component; it exposes the method that injects the
 * members of NewUserLucyWinnerSheetFragment.
 */
package com.galranex.galranex.new_user_module.lucky_winner;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewUserLucyWinnerSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewUserLucyWinnerSheetFragment_GeneratedInjector {
  void injectNewUserLucyWinnerSheetFragment(
      NewUserLucyWinnerSheetFragment newUserLucyWinnerSheetFragment);
}
