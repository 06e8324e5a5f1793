/*
 * Reads a string value into a new StringBuffer and writes a StringBuffer back as its toString
 * text. A u6ca.NULL token reads as null, and a null buffer is written as a null string.
 */
package app.core;

import java.io.IOException;

import app.core.u14d7;
import app.core.u6b9;
import app.core.u6ca;
import app.core.u930;

final class StringBufferAdapter extends u14d7 {
  @Override
  public final Object ˏ(u6b9 reader) throws IOException {
    if (reader.ʼ() == u6ca.NULL) {
      reader.ʻ();
      return null;
    }
    String stringValue = reader.ᐝ();
    return new StringBuffer(stringValue);
  }

  @Override
  public final void ˏ(u930 writer, Object value) throws IOException {
    StringBuffer buffer = (StringBuffer) value;
    writer.ˊ(buffer == null ? null : buffer.toString());
  }
}
