/*
 * Event named "close" that is reported with DEFERRED priority and marked as blocking; the
 * constructor passes placement id, time spent, uid and map unchanged to Event.
 */
package app.core;

import java.util.HashMap;

public final class CloseEvent extends Event {
  public CloseEvent(String placementId, double timeSpent, String uid, HashMap map) {
    super(placementId, timeSpent, uid, map);
  }

  @Override
  public final Priority getPriority() {
    return Priority.DEFERRED;
  }

  @Override
  public final boolean isBlocking() {
    return true;
  }

  @Override
  public final String getName() {
    return "close";
  }
}
