/*
 * Converts a Calendar to and from an object of six integer fields (year, month, dayOfMonth,
 * hourOfDay, minute, second) through the u6b9 reader and u930 writer. Null maps to null in both
 * directions: when ʼ reports u6ca.NULL the reader's ʻ is called and null returned, and a null
 * calendar is passed to the writer's ˋ.
 */
package app.core;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import app.core.u14d7;
import app.core.u6b9;
import app.core.u6ca;
import app.core.u930;

final class CalendarAdapter extends u14d7 {
  @Override
  public final Object ˏ(u6b9 reader) throws IOException {
    if (reader.ʼ() == u6ca.NULL) {
      reader.ʻ();
      return null;
    }
    reader.ˊ();
    // Fields absent from the input stay 0, and the default GregorianCalendar is lenient, so a
    // missing dayOfMonth of 0 rolls back to the last day of the previous month.
    int year = 0;
    int month = 0;
    int dayOfMonth = 0;
    int hourOfDay = 0;
    int minute = 0;
    int second = 0;
    while (reader.ʼ() != u6ca.END_OBJECT) {
      String name = reader.ʽ();
      // Every value is read as an int, even under an unrecognised name; such values are read and
      // then dropped.
      int value = reader.ˏॱ();
      if ("year".equals(name)) year = value;
      else if ("month".equals(name)) month = value;
      else if ("dayOfMonth".equals(name)) dayOfMonth = value;
      else if ("hourOfDay".equals(name)) hourOfDay = value;
      else if ("minute".equals(name)) minute = value;
      else if ("second".equals(name)) second = value;
    }
    reader.ˏ();
    return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
  }

  @Override
  public final void ˏ(u930 writer, Object value) throws IOException {
    Calendar calendar = (Calendar) value;
    if (calendar == null) {
      writer.ˋ();
      return;
    }
    writer.ˊ();
    writer.ˎ("year");
    writer.ˎ(calendar.get(Calendar.YEAR));
    writer.ˎ("month");
    // Calendar.MONTH is zero-based, so March is written as 2, which is the same numbering the
    // GregorianCalendar constructor expects on read.
    writer.ˎ(calendar.get(Calendar.MONTH));
    writer.ˎ("dayOfMonth");
    writer.ˎ(calendar.get(Calendar.DAY_OF_MONTH));
    writer.ˎ("hourOfDay");
    writer.ˎ(calendar.get(Calendar.HOUR_OF_DAY));
    writer.ˎ("minute");
    writer.ˎ(calendar.get(Calendar.MINUTE));
    writer.ˎ("second");
    writer.ˎ(calendar.get(Calendar.SECOND));
    writer.ˊ(3, 5, "}");
  }
}
