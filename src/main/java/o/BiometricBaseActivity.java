/*
 * Decodes animated images through ImageDecoder, using the shared header parsers to decide what is
 * accepted. Two nested decoders handle ByteBuffer and InputStream sources. Each one first accepts
 * only animated WebP, or animated AVIF on Android S and later. Each then hands its source to
 * decodeAnimatedDrawable, which wraps the resulting AnimatedImageDrawable in
 * AnimatedDrawableResource. That resource reports a byte size and stops the animation when
 * released.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class BiometricBaseActivity {
    /**
     * Used only by the InputStream path for header parsing.
     */
    final ByteArrayPool arrayPool;
    final List<ImageHeaderParser> parsers;

    public BiometricBaseActivity(List<ImageHeaderParser> list, ByteArrayPool arrayPool2) {
        this.parsers = list;
        this.arrayPool = arrayPool2;
    }

    /**
     * Decoder for ByteBuffer sources.
     */
    public static final class cancel implements CrashlyticsSettingsFetcher {
        private final BiometricBaseActivity baseActivity;

        public cancel(BiometricBaseActivity biometricBaseActivity) {
            this.baseActivity = biometricBaseActivity;
        }

        @Override
        public final boolean getObbDir(Object obj, getUserDataFileForSession decodeOptions) throws IOException {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            BiometricBaseActivity biometricBaseActivity = this.baseActivity;
            List<ImageHeaderParser> list = biometricBaseActivity.parsers;
            // Starts as UNKNOWN, so a null buffer is rejected.
            ImageHeaderParser.ImageType imageType = ImageHeaderParser.ImageType.UNKNOWN;
            if (byteBuffer != null) {
                imageType = HeaderParsers.getTypeWith(list, new ByteBufferTypeParser(byteBuffer));
            }
            // Animated AVIF is accepted only on API 31 or later, so an AVIF buffer on API 30
            // returns false while animated WebP passes everywhere.
            return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }

        @Override
        public final setYoutubePlayerSeekBarListener setSplashScreenMessageColor(Object obj, int i, int i2, getUserDataFileForSession decodeOptions) throws IOException {
            return BiometricBaseActivity.decodeAnimatedDrawable(ImageDecoder.createSource((ByteBuffer) obj), i, i2, decodeOptions);
        }
    }

    /**
     * Resource wrapper exposing the decoded AnimatedImageDrawable as a Drawable.
     */
    static final class AnimatedDrawableResource implements setYoutubePlayerSeekBarListener {
        private final AnimatedImageDrawable drawable;

        @Override
        public final Class<Drawable> setSplashScreenMessageColor() {
            return Drawable.class;
        }

        AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override
        public final int getObbDir() {
            // Bytes per pixel for ARGB_8888 times width times height, doubled by the shift. If
            // bytesPerPixel returns 4, a 100×50 drawable gives 20000, reported as 40000.
            return (setQuery.bytesPerPixel(Bitmap.Config.ARGB_8888) * this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight()) << 1;
        }

        @Override
        public final void dispatchDisplayHint() {
            // The animation is stopped and its callbacks are cleared on release, so the drawable
            // no longer drives redraws.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }

        @Override
        public final Object cancel() {
            return this.drawable;
        }
    }

    static setYoutubePlayerSeekBarListener<Drawable> decodeAnimatedDrawable(ImageDecoder.Source source, int i, int i2, getUserDataFileForSession decodeOptions) throws IOException {
        // The listener receives the requested width, height and options for the decode.
        DefaultOnHeaderDecodedListener listener = new DefaultOnHeaderDecodedListener(i, i2, decodeOptions);
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, listener);
        // Any other drawable type, such as a plain static one, fails with an IOException naming
        // the drawable.
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: ".concat(String.valueOf(decodeDrawable)));
    }

    /**
     * Decoder for InputStream sources.
     */
    public static final class setSplashScreenMessageColor implements CrashlyticsSettingsFetcher {
        private final BiometricBaseActivity baseActivity;

        public setSplashScreenMessageColor(BiometricBaseActivity biometricBaseActivity) {
            this.baseActivity = biometricBaseActivity;
        }

        @Override
        public final boolean getObbDir(Object obj, getUserDataFileForSession decodeOptions) throws IOException {
            BiometricBaseActivity biometricBaseActivity = this.baseActivity;
            // Header detection reads from the stream using the shared arrayPool.
            ImageHeaderParser.ImageType type = HeaderParsers.getType(biometricBaseActivity.parsers, (InputStream) obj, biometricBaseActivity.arrayPool);
            return type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }

        @Override
        public final setYoutubePlayerSeekBarListener setSplashScreenMessageColor(Object obj, int i, int i2, getUserDataFileForSession decodeOptions) throws IOException {
            // The stream is passed through ByteBufferUtil.cancel before ImageDecoder.createSource.
            return BiometricBaseActivity.decodeAnimatedDrawable(ImageDecoder.createSource(ByteBufferUtil.cancel((InputStream) obj)), i, i2, decodeOptions);
        }
    }
}
