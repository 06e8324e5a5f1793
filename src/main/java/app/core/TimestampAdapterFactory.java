/*
 * Adapter factory that serves only java.sql.Timestamp. For any other type it returns null; for
 * Timestamp it fetches the Date adapter from the given u646 and wraps it in a DateAdapter.
 */
package app.core;

import java.sql.Timestamp;
import java.util.Date;

import app.core.u14d3;
import app.core.u14d7;
import app.core.u646;
import app.core.u68b;

final class TimestampAdapterFactory implements u14d3 {
  TimestampAdapterFactory() {}

  @Override
  public final <T> u14d7<T> ˎ(u646 gson, u68b<T> type) {
    if (type.ˏ != Timestamp.class) {
      return null; // this factory only creates adapters for timestamps
    }

    // The Date adapter is looked up again on every call rather than cached.
    final u14d7 dateTypeAdapter = gson.ॱ(new u68b<>(Date.class));

    return (u14d7<T>) new DateAdapter(this, dateTypeAdapter);
  }
}
