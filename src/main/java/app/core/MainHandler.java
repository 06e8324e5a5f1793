package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Bound to the given Looper. Any sent Message crashes the thread with AssertionError.
 */
final class MainHandler
  extends Handler
{
  MainHandler(Looper looper)
  {
    super(looper);
  }
  
  // No messages are expected on this handler; only posted runnables are used.
  @Override
  public final void handleMessage(Message msg)
  {
    // Includes what so the stray message's sender can be identified.
    throw new AssertionError("Unknown handler message received: " + msg.what);
  }
}
