package app.core;

import java.io.IOException;
import java.net.URL;

/**
 * This type adapater specializes in serialising a URL object. A url is serialized as a string.
 */
final class UrlTypeAdapter extends TypeAdapter {
   @Override
   public final void write(JsonWriter output, Object value) throws IOException {
      URL url = (URL) value;
      if (url == null) {
         // The cast selects the String overload so a null URL is written as JSON null.
         output.value((String) null);
      } else {
         output.value(url.toExternalForm());
      }
   }

   @Override
   public final Object read(JsonInputReader input) throws IOException {
      if (input.peek() == JsonToken.NULL) {
         input.nextNull();
         return null;
      }

      String text = input.nextString();

      URL link = null;
      // The literal text "null" also reads as a null URL; malformed text throws
      // MalformedURLException.
      if (!"null".equals(text)) {
         link = new URL(text);
      }
      return link;
   }
}
