/*
 * Builds the tracker service under key tildmp, the key the DMP tasks use to look it up. create
 * ignores the map it is given.
 */
package app.core;

import java.util.HashMap;

public final class DmpFactory
  implements DmpService.DmpServiceFactory
{
  DmpFactory() {}
  
  @Override
  public final DmpService<?> create(HashMap map, AnalyticsManager analytics)
  {
    return new DmpTracker(analytics);
  }
  
  @Override
  public final String key()
  {
    return "tildmp";
  }
}
