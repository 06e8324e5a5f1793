/*
 * Calls dmpcompleteSession on the tildmp service on the running thread without posting it
 * anywhere, and drops any exception.
 */
package app.core;

final class DmpSessionTask
  implements Runnable
{
  private DmpHolder holder;
  
  DmpSessionTask(DmpHolder holder)
  {
    this.holder = holder;
  }
  
  @Override
  public final void run()
  {
    try {
      this.holder.analytics.getService("tildmp").dmpcompleteSession();
      return;
    }
    catch (Exception e) {
      return;
    }
  }
}
