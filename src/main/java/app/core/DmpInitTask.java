/*
 * Holds a manager and a map. When run, it posts an AudienceRunnable to the shared handler, which
 * then passes both to startDmp.
 */
package app.core;

import java.util.HashMap;

final class DmpInitTask
  implements Runnable
{
  final AnalyticsManager analytics;
  final HashMap map;
  
  DmpInitTask(AnalyticsManager analytics, HashMap map)
  {
    this.analytics = analytics;
    this.map = map;
  }
  
  @Override
  public final void run()
  {
    AnalyticsManager.handler.post(new AudienceRunnable(this));
  }
}
