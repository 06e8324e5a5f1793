package app.core;

/**
 * One row of the AppStatus or DetectAppPackge table: the campaign's package, its id and, for
 * AppStatus, the retention id. All stay null until assigned.
 */
public final class ItemRecord
{
  public String campPkg;
  public String campId;
  public String retenId;

  public ItemRecord() {}
}
