/*
 * IOException that carries only a message, for image decoding failures.
 */
package app.core;

import java.io.IOException;

public final class ImageDecodeException extends IOException {
    public ImageDecodeException(String message) {
        super(message);
    }
}
