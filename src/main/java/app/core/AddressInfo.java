/*
 * Plain holder for five text values, all null until assigned.
 */
package app.core;

public final class AddressInfo
{
  public String text1;
  public String text2;
  public String text3;
  public String text4;
  public String text5;
  
  public AddressInfo() {}
}
