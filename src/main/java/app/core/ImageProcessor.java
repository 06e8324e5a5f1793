package app.core;

/**
 * Displayer of DisplayOptions: shows the loaded image as it is, without fade or rounding.
 */
public final class ImageProcessor {
    public ImageProcessor() {
    }
}
