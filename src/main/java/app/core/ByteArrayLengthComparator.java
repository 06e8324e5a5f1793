package app.core;

import java.util.Comparator;

/**
 * Orders byte arrays by length, shortest first. A null array throws.
 */
final class ByteArrayLengthComparator
implements Comparator<byte[]> {
    @Override
    public final int compare(byte[] object1, byte[] object2) {
        return object1.length - object2.length;
    }
}
