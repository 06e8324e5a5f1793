/*
 * Converts a BitSet to and from a JSON array with one entry per bit index. Writing emits 1 or 0
 * for each index, and reading accepts numbers, booleans or numeric strings, where any nonzero or
 * true value sets the bit at that array position. Null maps to JSON null in both directions.
 */
package app.core;

import java.io.IOException;
import java.util.BitSet;

final class BitSetTypeAdapter extends TypeAdapter {
   @Override
   public final void write(JsonWriter output, Object value) throws IOException {
      BitSet set = (BitSet) value;
      if (set == null) {
         output.nullValue();
         return;
      }

      output.beginArray();
      // length() is one past the highest set bit, so trailing clear bits are not written: the set
      // {0, 2} writes [1,0,1] and an empty set writes [].
      for (int i = 0; i < set.length(); i++) {
         output.value((set.get(i)) ? 1 : 0);
      }
      // closeScope with "]" ends the array opened by beginArray.
      output.closeScope(1, 2, "]");
   }

   @Override
   public final Object read(JsonInputReader input) throws IOException {
      return readBitSet(input);
   }

   /**
    * Reads a BitSet from an array of numbers, booleans or numeric strings.
    */
   private static BitSet readBitSet(JsonInputReader input) throws IOException {
      if (input.peek() == JsonToken.NULL) {
         input.nextNull();
         return null;
      }

      BitSet set = new BitSet();
      int bitCount = 0;

      input.beginArray();

      // bitCount advances for every element, including clear ones, so ["1", false, 3] sets bits 0
      // and 2.
      for (JsonToken tok = input.peek(); tok != JsonToken.END_ARRAY; tok = input.peek()) {
         boolean bitValue;
         String numString;
         int numValue;

         switch (tok) {
            case NUMBER:
               numValue = input.nextInt();
               bitValue = numValue != 0;
               break;
            case STRING:
               numString = input.nextString();
               try {
                  // A string that is not an integer, such as "x", fails with a JsonDataException,
                  // and other token types such as nested objects fail in the default branch.
                  numValue = Integer.parseInt(numString);
                  bitValue = numValue != 0;
               } catch (NumberFormatException e) {
                  throw new JsonDataException("Error: Expecting: bitset number value (1, 0), " + "Found: " + numString);
               }
               break;
            case BOOLEAN:
               bitValue = input.nextBoolean();
               break;
            default:
               throw new JsonDataException("Invalid bitset value type: " + tok);
         }

         if (bitValue) {
            set.set(bitCount);
         }
         ++bitCount;
      }
      input.endArray();

      return set;
   }
}
