package app.core;

import java.util.HashMap;

public final class DmpFactory
  implements DmpService.DmpServiceFactory
{
  DmpFactory() {}
  
  @Override
  public final DmpService<?> create(HashMap paramHashMap, AnalyticsManager paramAnalyticsManager)
  {
    return new DmpTracker(paramAnalyticsManager);
  }
  
  @Override
  public final String key()
  {
    // Must match the "tildmp" lookup key used by the DMP tasks.
    return "tildmp";
  }
}
