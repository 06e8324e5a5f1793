package app.core;

import com.til.colombia.dmp.android.DmpManager;

public final class DmpTracker
  extends DmpService<Void>
{
  /**
   * Shared factory whose key is "tildmp", the name the DMP tasks use to look this service up.
   */
  public static final DmpFactory DEFAULT_FACTORY = new DmpFactory();
  
  /**
   * Initializes the DmpManager singleton from the manager's context. Every other method calls
   * getInstance and relies on this having run.
   */
  public DmpTracker(AnalyticsManager paramAnalyticsManager)
  {
    DmpManager.initialize(paramAnalyticsManager.context);
  }
  
  @Override
  public final void dmpEvent(String paramString1, String paramString2)
  {
    DmpManager.getInstance().addEvents(paramString1, paramString2);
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
