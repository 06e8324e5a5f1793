/*
 * Reads an address as a string and resolves it with InetAddress.getByName, and writes it back as
 * getHostAddress text; null maps to null both ways.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;

import app.core.u14d7;
import app.core.u6b9;
import app.core.u6ca;
import app.core.u930;

final class InetAddressAdapter extends u14d7 {
  @Override
  public final Object ˏ(u6b9 reader) throws IOException {
    if (reader.ʼ() == u6ca.NULL) {
      reader.ʻ();
      return null;
    }
    String stringValue = reader.ᐝ();
    // A host name may trigger a DNS lookup here, and an unresolvable one throws
    // UnknownHostException, which is an IOException.
    return InetAddress.getByName(stringValue);
  }

  @Override
  public final void ˏ(u930 writer, Object value) throws IOException {
    InetAddress address = (InetAddress) value;
    writer.ˊ(address == null ? null : address.getHostAddress());
  }
}
