/*
 * Holds fixed integer identifiers, one distinct value per named constant.
 */
package com.galranex.galranex;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
