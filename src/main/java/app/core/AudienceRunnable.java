/*
 * Second step of the audience start: calls startDmp with the task's map and true.
 */
package app.core;

final class AudienceRunnable
  implements Runnable
{
  private DmpInitTask task;
  
  AudienceRunnable(DmpInitTask task)
  {
    this.task = task;
  }
  
  @Override
  public final void run()
  {
    this.task.analytics.startDmp(this.task.map, true);
  }
}
