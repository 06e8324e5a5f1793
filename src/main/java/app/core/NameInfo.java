/*
 * Holds one name string, which is null until assigned.
 */
package app.core;

public final class NameInfo
{
  public String name;
  
  public NameInfo() {}
}
