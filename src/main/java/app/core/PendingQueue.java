/*
 * Marker interface over the raw `Queue` type that declares no methods of its own.
 */
package app.core;

import java.util.Queue;

public interface PendingQueue extends Queue {
}
