/*
 * Decodes a stream into a bitmap. It converts the stream with ByteBufferUtil.cancel, wraps the
 * result as an ImageDecoder.Source, and delegates to BitmapImageDecoderResourceDecoder with the
 * requested size and options.
 */
package o;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class ImageSourceFetcher implements CrashlyticsSettingsFetcher {
    private final BitmapImageDecoderResourceDecoder delegate;

    public ImageSourceFetcher() {
        this.delegate = new BitmapImageDecoderResourceDecoder();
    }

    @Override
    public final boolean getObbDir(Object data, getUserDataFileForSession options) throws IOException {
        // Claims every input, so data that is not an InputStream reaches the cast below and throws
        // ClassCastException.
        return true;
    }

    @Override
    public final setYoutubePlayerSeekBarListener setSplashScreenMessageColor(Object data, int width, int height, getUserDataFileForSession options) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.cancel((InputStream) data));
        return this.delegate.LN_(source, width, height, options);
    }
}
