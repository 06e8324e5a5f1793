/*
 * Looks up the service registered as tildmp and passes it the task's event name and data. Any
 * exception from the lookup or the call is dropped, so a failure neither records nor raises
 * anything.
 */
package app.core;

final class DmpEventRunnable
  implements Runnable
{
  private DmpEventTask task;
  
  DmpEventRunnable(DmpEventTask task)
  {
    this.task = task;
  }
  
  @Override
  public final void run()
  {
    try {
      this.task.analytics.getService("tildmp").dmpEvent(this.task.eventName, this.task.eventData);
      return;
    }
    catch (Exception e) {
      return;
    }
  }
}
