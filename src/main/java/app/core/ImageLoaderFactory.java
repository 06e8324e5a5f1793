/*
 * Builds the four codecs a loader needs to turn SourceData into ImageResourceHolder: a decoder for
 * source streams, a decoder for cached files, and encoders for the source and for the result. The
 * getters only return what the constructor built.
 */
package app.core;

import java.io.File;

public final class ImageLoaderFactory implements DataLoadProvider<SourceData, ImageResourceHolder>
{
    private final ActivityTracker.StreamEncoder<SourceData> encoder;
    private final CachingModelLoader fileModelLoader;
    private final StreamBitmapDecoder streamDecoder;
    private final ImageWrapperEncoder sourceEncoder;

    public ImageLoaderFactory(ComponentRegistry componentRegistry, ConfigProvider configProvider, BitmapPool bitmapPool)
    {
        // The registry and the config provider each supply a source decoder, and both go into one
        // StreamBitmapDecoder along with the bitmap pool.
        StreamBitmapDecoder wrapperStreamResourceDecoder = new StreamBitmapDecoder(componentRegistry.getSourceDecoder(), configProvider.getSourceDecoder(), bitmapPool);
        // The cache-file decoder wraps the same stream decoder instance, so source and cache paths
        // decode the same way.
        fileModelLoader = new CachingModelLoader(new FileLoaderAdapter(wrapperStreamResourceDecoder));
        streamDecoder = wrapperStreamResourceDecoder;
        // The registry supplies the bitmap encoder and the config provider the GIF encoder, in
        // that order.
        sourceEncoder = new ImageWrapperEncoder(componentRegistry.getEncoder(), configProvider.getEncoder());
        encoder = componentRegistry.getSourceEncoder();
    }

    @Override
    public final ResourceLoader<File, ImageResourceHolder> getCacheDecoder()
    {
        return this.fileModelLoader;
    }

    @Override
    public final ResourceLoader<SourceData, ImageResourceHolder> getSourceDecoder()
    {
        return this.streamDecoder;
    }

    @Override
    public final ActivityTracker.StreamEncoder<SourceData> getSourceEncoder()
    {
        return this.encoder;
    }

    @Override
    public final ActivityTracker.StreamEncoder<ImageResourceHolder> getEncoder()
    {
        return this.sourceEncoder;
    }
}
