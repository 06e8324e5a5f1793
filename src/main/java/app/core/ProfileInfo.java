/*
 * Plain holder for four text values, all null until assigned.
 */
package app.core;

public final class ProfileInfo
{
  public String text1;
  public String text2;
  public String text3;
  public String text4;
  
  public ProfileInfo() {}
}
