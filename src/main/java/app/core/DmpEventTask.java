/*
 * Holds an event's name and data. When run, it posts a DmpEventRunnable to the shared
 * AnalyticsManager handler, so the service call happens on that handler's thread.
 */
package app.core;

public final class DmpEventTask
  implements Runnable
{
  final AnalyticsManager analytics;
  final String eventData;
  final String eventName;
  
  public DmpEventTask(AnalyticsManager analytics, String eventName, String eventData)
  {
    this.analytics = analytics;
    this.eventName = eventName;
    this.eventData = eventData;
  }
  
  @Override
  public final void run()
  {
    AnalyticsManager.handler.post(new DmpEventRunnable(this));
  }
}
