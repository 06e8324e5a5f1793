/*
 * Adapts the DMP service calls onto the library's DmpManager singleton. The constructor
 * initialises the singleton with the manager's context, and each override forwards to
 * DmpManager.getInstance(). DEFAULT_FACTORY creates instances under key tildmp.
 */
package app.core;

import com.til.colombia.dmp.android.DmpManager;

public final class DmpTracker
  extends DmpService<Void>
{
  /**
   * Shared factory; each create call builds a new tracker, which initialises DmpManager again.
   */
  public static final DmpFactory DEFAULT_FACTORY = new DmpFactory();
  
  public DmpTracker(AnalyticsManager analytics)
  {
    DmpManager.initialize(analytics.context);
  }
  
  @Override
  public final void dmpEvent(String eventName, String eventData)
  {
    DmpManager.getInstance().addEvents(eventName, eventData);
  }
  
  @Override
  public final String dmpAudience()
  {
    return DmpManager.getInstance().getAuds();
  }
  
  @Override
  public final String[] dmpAudienceArray()
  {
    return DmpManager.getInstance().getAudsArray();
  }
  
  @Override
  public final void dmpUpdateAudience()
  {
    DmpManager.getInstance().updateAuds();
  }
  
  @Override
  public final void dmpcompleteSession()
  {
    DmpManager.getInstance().completeSession();
  }
}
