/*
 * Wraps each item in an ItemHolder whose title is the item's id as text; position and itemCount
 * are ignored, and bind and unbind do nothing.
 */
package app.core;

public final class ItemHolderFactory implements ViewHolderFactory {
  ItemHolderFactory() {}

  @Override
  public ViewHolder create(Object item, int position, int itemCount) {
    return new ItemHolder((Item) item);
  }

  static final class ItemHolder implements ViewHolder {
    private final Item item;

    public ItemHolder(Item item) {
      this.item = item;
    }

    @Override
    public String getTitle() {
      return String.valueOf(item.id);
    }

    @Override
    public void bind() {}

    @Override
    public void unbind() {}

    @Override
    public Object getItem(int position) {
      // The position argument is ignored: the one wrapped item is returned for any position.
      return item;
    }
  }
}
