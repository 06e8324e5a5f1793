/*
 * A BaseTag of kind TAGGED that holds an integer code and a label.
 */
package app.core;

public final class TaggedValue extends BaseTag {
  final int code;
  final String label;
  public TaggedValue(String label, int code, Owner owner) {
    super(Kind.TAGGED, owner);

    this.code = code;
    this.label = label;
  }
}
