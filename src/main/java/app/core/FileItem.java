/*
 * Backs JunkBase's checked and size accessors with local fields and adds an icon and two text
 * labels. A new item starts checked.
 */
package app.core;

import android.graphics.drawable.Drawable;

import com.galranex.galranex.utils.JunkBase;

import java.io.Serializable;

public final class FileItem
  extends JunkBase
  implements Serializable
{
  /**
   * Defaults to true, so an item counts as selected until setChecked(false) is called.
   */
  private boolean checked = true;
  public Drawable drawable;
  private long size;
  public String text1;
  public String text2;
  
  public FileItem() {}
  
  @Override
  public final boolean isChecked()
  {
    return this.checked;
  }
  
  @Override
  public final void setChecked(boolean checked)
  {
    this.checked = checked;
  }
  
  @Override
  public final void setSize(long size)
  {
    this.size = size;
  }
  
  @Override
  public final long getSize()
  {
    return this.size;
  }
}
