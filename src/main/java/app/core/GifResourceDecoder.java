/*
 * Decodes a GIF stream into a GifDrawableResource. The stream is read fully into bytes, a pooled
 * parser reads the header, and a pooled frame decoder renders the first frame, which becomes the
 * drawable's starting bitmap. The parser and decoder pools are static, so every instance built
 * with the public constructor shares them. A null result means the GIF had no frames, a nonzero
 * header status, or no renderable first frame.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class GifResourceDecoder implements ResourceLoader {
  private final DecodeConfig bitmapPool;
  private final Context context;
  private final DecoderPool frameDecoderFactory;
  private final BitmapProvider provider;
  private final ParserPool parserPool;
  private static final ParserPool defaultParserPool= new ParserPool();
  private static final DecoderPool defaultDecoderPool= new DecoderPool();

  @Override
  public final Resource decode(Object source, int width, int height) {
    // The source must be an InputStream; any other type fails the cast with ClassCastException.
    return decode((InputStream) source, width, height);
  }

  public GifResourceDecoder(Context context, DecodeConfig bitmapPool) {
    this(context, bitmapPool, defaultParserPool, defaultDecoderPool);
  }

  private GifResourceDecoder(Context context, DecodeConfig bitmapPool, ParserPool parserPool, DecoderPool decoderPool) {
    this.context = context;
    this.bitmapPool = bitmapPool;
    this.frameDecoderFactory = decoderPool;
    this.provider = new BitmapProvider(bitmapPool);
    this.parserPool = parserPool;
  }

  private GifDrawableResource decode(InputStream inputStream, int outWidth, int outHeight) {
    byte[] data = readStream(inputStream);
    GifParser parser = this.parserPool.obtain(data);
    Item gifDecoder = this.frameDecoderFactory.obtain(this.provider);

    try {
        GifHeader parseHeader = parser.parseHeader();
        // Decoding goes on only with at least one frame and status 0; otherwise null is returned
        // after the finally block has released both pooled objects.
        if (parseHeader.getFrameCount() > 0 && parseHeader.getStatus() == 0) {
            gifDecoder.setData(parseHeader, data);
            // advance to the first frame
            gifDecoder.framePointer = (gifDecoder.framePointer + 1) % gifDecoder.header.frameCount;
            Bitmap nextFrame = gifDecoder.getNextFrame();
            if (nextFrame == null) {
              return null;
            }

            return new GifDrawableResource(new GifDrawable(this.context,
                provider,
                this.bitmapPool,
                Clock.create(),
                outWidth,
                outHeight,
                parseHeader,
                data,
                nextFrame));
        }
        return null;
    } finally {
        // This runs on every exit, including exceptions thrown while parsing, so the pools always
        // get their objects back.
        this.parserPool.release(parser);
        this.frameDecoderFactory.release(gifDecoder);
    }
  }

  @Override
  public final String getId() {
    return "";
  }

  private static byte[] readStream(InputStream inputStream) {
    // Both the output's initial capacity and the read buffer are 16 KiB; the output grows as
    // needed for larger files.
    ByteArrayOutputStream outputStream=new ByteArrayOutputStream(0x4000);

    try {
        byte[] buffer = new byte[0x4000];
        int count;
        while ((count = inputStream.read(buffer)) != -1) {
          outputStream.write(buffer, 0, count);
        }
        outputStream.flush();
    } catch (IOException e) {
        Log.w("GifResourceDecoder", "Error reading data from stream", e);
    }

    return outputStream.toByteArray();
  }

        static final class DecoderPool {
            private final ArrayDeque<Item> pool= BitmapUtils.newArrayDeque(0);

            public final synchronized Item obtain(BitmapProvider bitmapProvider) {
                // An empty pool makes poll return null, so a fresh decoder is built around the
                // given provider.
                Item gifDecoder= (Item) this.pool.poll();
                if (gifDecoder == null) {
                    gifDecoder= new Item(bitmapProvider);
                }

                return gifDecoder;
            }

            public final synchronized void release(Item gifDecoder) {
                gifDecoder.header = null;
                gifDecoder.data = null;
                gifDecoder.workingBuffer = null;
                gifDecoder.frame = null;
                // The previous frame's bitmap goes back to the decoder's provider before the
                // reference is dropped; the other fields are cleared so a pooled decoder keeps no
                // data from its last GIF.
                if (gifDecoder.previousFrame != null) {
                    gifDecoder.provider.release(gifDecoder.previousFrame);
                }
                gifDecoder.previousFrame = null;
                gifDecoder.bitmap = null;
                this.pool.offer(gifDecoder);
            }
        }

        static final class ParserPool {
            private final ArrayDeque<GifParser> pool= BitmapUtils.newArrayDeque(0);

            public final synchronized GifParser obtain(byte[] bArr) {
                GifParser gifParser = (GifParser) this.pool.poll();
                if (gifParser == null) {
                    gifParser = new GifParser();
                }

                // setData runs before the parser is returned, so each caller gets a parser already
                // loaded with bArr.
                return gifParser.setData(bArr);
            }

            public final synchronized void release(GifParser gifParser) {
                gifParser.data = null;
                gifParser.buffer= null;
                this.pool.offer(gifParser);
            }
        }

}
