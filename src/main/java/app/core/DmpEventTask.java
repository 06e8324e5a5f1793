package app.core;

/**
 * The constructor takes the event name first, then the data. run() moves delivery onto
 * AnalyticsManager.handler's thread.
 */
public final class DmpEventTask
  implements Runnable
{
  final AnalyticsManager analytics;
  final String eventData;
  final String eventName;
  
  public DmpEventTask(AnalyticsManager paramAnalyticsManager, String paramString1, String paramString2)
  {
    this.analytics = paramAnalyticsManager;
    this.eventName = paramString1;
    this.eventData = paramString2;
  }
  
  @Override
  public final void run()
  {
    AnalyticsManager.handler.post(new DmpEventRunnable(this));
  }
}
