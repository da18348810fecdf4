package com.zenvonix.faceoff.fingerprint.FingerprintHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import o.ResponseData;

/**
 * One captured finger: a position code, its image data, its capture date and a finger-missing
 * indicator of unspecified type.
 */
public class Fingerprint implements Parcelable
{

    @ResponseData(dispatchDisplayHint = "FingerprintImageFingerMissing")
    private Object fingerprintImageFingerMissing;
    @ResponseData(dispatchDisplayHint = "FingerPositionCode")
    private int fingerPositionCode;
    @ResponseData(dispatchDisplayHint = "FingerImpressionImage")
    private FingerImpressionImage fingerImpressionImage;
    @ResponseData(dispatchDisplayHint = "CaptureDate")
    private CaptureDate captureDate;
    public final static Parcelable.Creator<Fingerprint> CREATOR = new Creator<Fingerprint>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Fingerprint createFromParcel(Parcel in) {
            return new Fingerprint(in);
        }

        public Fingerprint[] newArray(int size) {
            return (new Fingerprint[size]);
        }

    };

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
        // writeParcelable also records the class name, so a null captureDate or image comes back
        // as null. The constructor must read these four values in this same order.
        dest.writeParcelable(captureDate, flags);
        dest.writeParcelable(fingerImpressionImage, flags);
        dest.writeInt(fingerPositionCode);
        // writeValue handles only types Parcel knows, such as boxed primitives, String,
        // Parcelable, lists and maps. Any other object stored here makes writing fail with a
        // runtime exception.
        dest.writeValue(fingerprintImageFingerMissing);
    }

    protected Fingerprint(Parcel in)
    {
        // The concrete classes' loaders are passed so the nested Parcelable types can be found
        // when the parcel is read in another component.
        this.captureDate = (CaptureDate) in.readParcelable(CaptureDate.class.getClassLoader());
        this.fingerImpressionImage = (FingerImpressionImage) in.readParcelable(FingerImpressionImage.class.getClassLoader());
        this.fingerPositionCode = in.readInt();
        // The value returns as the type that was written, so a Boolean stays a Boolean. The field
        // is typed Object, so callers must check the type before casting.
        this.fingerprintImageFingerMissing = in.readValue(Object.class.getClassLoader());
    }

    public Fingerprint() { }

    /**
     * Finger missing indication.
     *
     * @return The fingerprintImageFingerMissing.
     */
    public Object getFingerprintImageFingerMissing() {
        return this.fingerprintImageFingerMissing;
    }

    /**
     * Finger missing indication.
     */
    public void setFingerprintImageFingerMissing(Object fingerprintImageFingerMissing) {
        this.fingerprintImageFingerMissing = fingerprintImageFingerMissing;
    }

    /**
     * Position code of the finger image.
     *
     * @return The fingerPositionCode.
     */
    public int getFingerPositionCode() {
        return this.fingerPositionCode;
    }

    /**
     * Position code of the finger image.
     */
    public void setFingerPositionCode(int fingerPositionCode) {
        this.fingerPositionCode = fingerPositionCode;
    }

    /**
     * Fingerprint image(s) and image attributes.
     *
     * @return The fingerImpressionImage.
     */
    public FingerImpressionImage getFingerImpressionImage() {
        return this.fingerImpressionImage;
    }

    /**
     * Fingerprint image(s) and image attributes.
     */
    public void setFingerImpressionImage(FingerImpressionImage fingerImpressionImage) {
        this.fingerImpressionImage = fingerImpressionImage;
    }

    /**
     * The fingerprint image capture date.
     *
     * @return The captureDate.
     */
    public CaptureDate getCaptureDate() {
        return this.captureDate;
    }

    /**
     * The fingerprint image capture date.
     */
    public void setCaptureDate(CaptureDate captureDate) {
        this.captureDate = captureDate;
    }

}
