package app.core;

/**
 * One data plan of a ListInfo group, as DataPlanActivity reads it from the server's 2G/3G/4G
 * plan lists (MOBILE_DATA, VALIDITY, PLAN_DESC). All stay null until assigned.
 */
public final class ListItem
{
  public String mobileData;
  public String validity;
  public String planDesc;

  public ListItem() {}
}
