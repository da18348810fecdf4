package com.drateria.sdk.fourf.camera;

/**
 * One plane of a preview frame: its bytes and strides.
 */
public class ImagePlane {
    public final byte[] bytes;
    public final int pixelStride;
    public final int rowStride;

    public ImagePlane(byte[] bytes, int pixelStride, int rowStride) {
        this.bytes = bytes;
        this.pixelStride = pixelStride;
        this.rowStride = rowStride;
    }
}
