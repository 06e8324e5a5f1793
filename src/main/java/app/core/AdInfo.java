/*
 * Plain holder for ten text values, text1 through text10, with no behaviour.
 */
package app.core;

public final class AdInfo
{
  public String text1;
  public String text10;
  public String text2;
  public String text3;
  public String text4;
  public String text5;
  public String text6;
  public String text7;
  public String text8;
  public String text9;
  
  public AdInfo() {}
}
