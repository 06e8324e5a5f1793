/*
 * Three int constants, 1 to 3; copyValues returns a clone so callers cannot alter the shared
 * array.
 */
package app.core;

final class Mode {
  public static final int VALUE_1 = 1;
  public static final int VALUE_2 = 2;
  public static final int VALUE_3 = 3;
  private static final int[] VALUES = {1, 2, 3};

  public static int[] copyValues() {
    return VALUES.clone();
  }

  protected Mode() {}
}
