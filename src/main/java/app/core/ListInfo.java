/*
 * A titled list of ListItem entries; the list starts empty and the title starts null.
 */
package app.core;

import java.util.ArrayList;

public final class ListInfo
{
  public ArrayList<ListItem> items = new ArrayList<>();
  public String text1;
  
  public ListInfo() {}
}
