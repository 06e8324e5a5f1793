package app.core;

import java.io.File;

/**
 * Supplies the encoders and decoders between source data T and resource Z.
 */
public interface DataLoadProvider<T, Z> {

    ActivityTracker.Encoder<T> getSourceEncoder();

    ResourceLoader<File, Z> getSourceDecoder();

    ResourceLoader<T, Z> getDecoder();

    ActivityTracker.Encoder<Z> getEncoder();

}
