package o;

import android.graphics.ImageDecoder;
import android.util.Size;

/**
 * Header listener of an animated-image decode (BiometricBaseActivity.decodeAnimatedDrawable): once
 * the header gives the source size, the drawable is decoded at the requested size scaled by the
 * default downsample strategy. Integer.MIN_VALUE for a side asks for the source size.
 */
public final class DefaultOnHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    private final int requestedWidth;
    private final int requestedHeight;
    private final getUserDataFileForSession options;

    public DefaultOnHeaderDecodedListener(int requestedWidth, int requestedHeight, getUserDataFileForSession options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.options = options;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        int targetWidth = this.requestedWidth == Integer.MIN_VALUE ? size.getWidth() : this.requestedWidth;
        int targetHeight = this.requestedHeight == Integer.MIN_VALUE ? size.getHeight() : this.requestedHeight;
        float scale = DownsampleStrategy.DEFAULT.computeScale(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        decoder.setTargetSize(Math.round(scale * size.getWidth()), Math.round(scale * size.getHeight()));
    }
}
