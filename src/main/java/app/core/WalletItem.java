/*
 * Holds a numbered entry with an ad campaign, its native handler, a text and a flag that starts
 * false.
 */
package app.core;

import com.mobvista.msdk.out.Campaign;
import com.mobvista.msdk.out.MvNativeHandler;

public final class WalletItem
{
  public int number;
  public Campaign campaign;
  public MvNativeHandler handler;
  public Boolean flag = false;
  public String text;
  
  public WalletItem() {}
}
