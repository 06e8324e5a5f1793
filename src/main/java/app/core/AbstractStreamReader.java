/*
 * Reads an input stream to its end into a byte array, and gives each reader instance its own
 * ChunkBuffer, which the public constructor creates.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractStreamReader {
    private ChunkBuffer buffer;

    /**
     * Copies 16384 bytes at most per read until read returns -1. An empty stream yields an empty
     * array, and the stream is not closed here.
     */
    public static byte[] readFully(InputStream in) throws IOException {
        byte[] buffer = new byte[16384];
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        while (true) {
            int read = in.read(buffer);
            int count = read;
            if (read == -1) {
                baos.flush();
                return baos.toByteArray();
            }
            baos.write(buffer, 0, count);
        }
    }

    public AbstractStreamReader() {
        this(new ChunkBuffer());
    }

    private AbstractStreamReader(ChunkBuffer buffer) {
        this.buffer = buffer;
    }
}
