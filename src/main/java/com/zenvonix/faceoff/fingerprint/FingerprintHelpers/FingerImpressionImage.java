package com.zenvonix.faceoff.fingerprint.FingerprintHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import o.ResponseData;

/**
 * Image attributes plus the same fingerprint in up to three Base64 encodings (WSQ, RAW, PNG), each
 * with its own hash string. No field is validated or kept consistent with the others. Width,
 * height, resolution and bit depth are plain ints that stay 0 until set.
 */
public class FingerImpressionImage implements Parcelable
{

    @ResponseData(dispatchDisplayHint = "Width")
    private int width;
    @ResponseData(dispatchDisplayHint = "Resolution")
    private int resolution;
    @ResponseData(dispatchDisplayHint = "ImageHashValueWSQ")
    private String imageHashValueWSQ;
    @ResponseData(dispatchDisplayHint = "ImageHashValueRAW")
    private String imageHashValueRAW;
    @ResponseData(dispatchDisplayHint = "ImageHashValuePNG")
    private String imageHashValuePNG;
    @ResponseData(dispatchDisplayHint = "ImageBitsPerPixelQuantity")
    private int imageBitsPerPixelQuantity;
    @ResponseData(dispatchDisplayHint = "Height")
    private int height;
    @ResponseData(dispatchDisplayHint = "BinaryBase64ObjectWSQ")
    private String binaryBase64ObjectWSQ;
    @ResponseData(dispatchDisplayHint = "BinaryBase64ObjectRAW")
    private String binaryBase64ObjectRAW;
    @ResponseData(dispatchDisplayHint = "BinaryBase64ObjectPNG")
    private String binaryBase64ObjectPNG;
    /**
     * Parcel finds this field by name when unmarshalling, so it must stay public, static, final
     * and named CREATOR.
     */
    public final static Parcelable.Creator<FingerImpressionImage> CREATOR = new Creator<FingerImpressionImage>() {

        @SuppressWarnings({
                "unchecked"
        })
        public FingerImpressionImage createFromParcel(Parcel in) {
            return new FingerImpressionImage(in);
        }

        public FingerImpressionImage[] newArray(int size) {
            return (new FingerImpressionImage[size]);
        }

    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Generates a Parcelable encoded representation of this object.
     *
     *
     * @param dest <span class="code">android.os.Parcel</span>: The resulting Parcel which results from marshaling this object.
     * @param flags <span class="code">int</span>: Additional flags about how the object
     *     should be written. May be 0 or
     *     <span class="code">PARCELABLE_WRITE_RETURN_VALUE</span>.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: three strings, two ints, three strings, two ints. The
        // constructor below reads in exactly this sequence. Parcel stores no field names, so
        // changing the order on one side only shifts values into the wrong fields. For example, if
        // width were written before resolution here but not read that way below, a 500 dpi image
        // 400 pixels wide would come back with resolution 400 and width 500.
        dest.writeString(binaryBase64ObjectPNG);
        dest.writeString(binaryBase64ObjectRAW);
        dest.writeString(binaryBase64ObjectWSQ);
        dest.writeInt(height);
        dest.writeInt(imageBitsPerPixelQuantity);
        dest.writeString(imageHashValuePNG);
        dest.writeString(imageHashValueRAW);
        dest.writeString(imageHashValueWSQ);
        dest.writeInt(resolution);
        dest.writeInt(width);
    }

    /**
     * Mirrors writeToParcel line for line. A null string written with writeString comes back as
     * null from readString.
     */
    protected FingerImpressionImage(Parcel in)
    {
        this.binaryBase64ObjectPNG = in.readString();
        this.binaryBase64ObjectRAW = in.readString();
        this.binaryBase64ObjectWSQ = in.readString();
        this.height = in.readInt();
        this.imageBitsPerPixelQuantity = in.readInt();
        this.imageHashValuePNG = in.readString();
        this.imageHashValueRAW = in.readString();
        this.imageHashValueWSQ = in.readString();
        this.resolution = in.readInt();
        this.width = in.readInt();
    }

    /**
     * Leaves every string null and every int 0, so callers must set the fields they rely on.
     */
    public FingerImpressionImage() { }

    /**
     * Number of pixels in the x direction.
     *
     * @return The width.
     */
    public int getWidth() {
        return this.width;
    }

    /**
     * Number of pixels in the x direction.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Resolution of the image.
     *
     * @return The resolution.
     */
    public int getResolution() {
        return this.resolution;
    }

    /**
     * Resolution of the image.
     */
    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    /**
     * Hash value of the data stored as BinaryBase64ObjectWSQ.
     *
     * @return The imageHashValueWSQ.
     */
    public String getImageHashValueWSQ() {
        return this.imageHashValueWSQ;
    }

    /**
     * Hash value of the data stored as BinaryBase64ObjectWSQ.
     */
    public void setImageHashValueWSQ(String imageHashValueWSQ) {
        this.imageHashValueWSQ = imageHashValueWSQ;
    }

    /**
     * Hash value of the data stored as BinaryBase64ObjectRAW.
     *
     * @return The imageHashValueRAW.
     */
    public String getImageHashValueRAW() {
        return this.imageHashValueRAW;
    }

    /**
     * Hash value of the data stored as BinaryBase64ObjectRAW.
     */
    public void setImageHashValueRAW(String imageHashValueRAW) {
        this.imageHashValueRAW = imageHashValueRAW;
    }

    /**
     * Hash value of the data stored as BinaryBase64ObjectPNG.
     *
     * @return The imageHashValuePNG.
     */
    public String getImageHashValuePNG() {
        return this.imageHashValuePNG;
    }

    /**
     * Hash value of the data stored as BinaryBase64ObjectPNG.
     */
    public void setImageHashValuePNG(String imageHashValuePNG) {
        this.imageHashValuePNG = imageHashValuePNG;
    }

    /**
     * Quantity of bits per pixel in the image.
     *
     * @return The imageBitsPerPixelQuantity.
     */
    public int getImageBitsPerPixelQuantity() {
        return this.imageBitsPerPixelQuantity;
    }

    /**
     * Quantity of bits per pixel in the image.
     */
    public void setImageBitsPerPixelQuantity(int imageBitsPerPixelQuantity) {
        this.imageBitsPerPixelQuantity = imageBitsPerPixelQuantity;
    }

    /**
     * Number of pixels in the y direction.
     *
     * @return The height.
     */
    public int getHeight() {
        return this.height;
    }

    /**
     * Number of pixels in the y direction.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Fingerprint image encoded in WSQ, as Base64.
     *
     * @return The binaryBase64ObjectWSQ.
     */
    public String getBinaryBase64ObjectWSQ() {
        return this.binaryBase64ObjectWSQ;
    }

    /**
     * Fingerprint image encoded in WSQ, as Base64.
     */
    public void setBinaryBase64ObjectWSQ(String binaryBase64ObjectWSQ) {
        this.binaryBase64ObjectWSQ = binaryBase64ObjectWSQ;
    }

    /**
     * Raw fingerprint image, as Base64.
     *
     * @return The binaryBase64ObjectRAW.
     */
    public String getBinaryBase64ObjectRAW() {
        return this.binaryBase64ObjectRAW;
    }

    /**
     * Raw fingerprint image, as Base64.
     */
    public void setBinaryBase64ObjectRAW(String binaryBase64ObjectRAW) {
        this.binaryBase64ObjectRAW = binaryBase64ObjectRAW;
    }

    /**
     * Fingerprint image in PNG format, as Base64.
     *
     * @return The binaryBase64ObjectPNG.
     */
    public String getBinaryBase64ObjectPNG() {
        return this.binaryBase64ObjectPNG;
    }

    /**
     * Fingerprint image in PNG format, as Base64.
     */
    public void setBinaryBase64ObjectPNG(String binaryBase64ObjectPNG) {
        this.binaryBase64ObjectPNG = binaryBase64ObjectPNG;
    }

}
