package com.zenvonix.faceoff.fingerprint.FingerprintHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import o.ResponseData;

/**
 * One finger position code paired with its PNG image as Base64 text.
 */
public class Png implements Parcelable
{

    @ResponseData(dispatchDisplayHint = "FingerPositionCode")
    private int fingerPositionCode;
    @ResponseData(dispatchDisplayHint = "BinaryBase64ObjectPNG")
    private String binaryBase64ObjectPNG;
    public final static Parcelable.Creator<Png> CREATOR = new Parcelable.Creator<Png>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Png createFromParcel(Parcel in) {
            return new Png(in);
        }

        public Png[] newArray(int size) {
            return (new Png[size]);
        }

    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so the string may be null and the int travels
        // as a boxed Integer. The constructor reads them back in this same order.
        dest.writeValue(binaryBase64ObjectPNG);
        dest.writeValue(fingerPositionCode);
    }

    protected Png(Parcel in) {
        this.binaryBase64ObjectPNG = ((String) in.readValue((String.class.getClassLoader())));
        // readValue returns the boxed Integer written above, and the cast unboxes it. A null value
        // here would throw NullPointerException.
        this.fingerPositionCode = ((int) in.readValue((int.class.getClassLoader())));
    }

    public Png() { }

    /**
     * Position code of the finger image.
     * 
     * @return The finger position code.
     */
    public int getFingerPositionCode() {
        return this.fingerPositionCode;
    }

    /**
     * Position code of the finger image.
     * 
     */
    public void setFingerPositionCode(int fingerPositionCode) {
        this.fingerPositionCode = fingerPositionCode;
    }

    /**
     * Fingerprint image in PNG format, as Base64.
     * 
     * @return The binary base64 object png.
     */
    public String getBinaryBase64ObjectPNG() {
        return this.binaryBase64ObjectPNG;
    }

    /**
     * Fingerprint image in PNG format, as Base64.
     * 
     */
    public void setBinaryBase64ObjectPNG(String binaryBase64ObjectPNG) {
        this.binaryBase64ObjectPNG = binaryBase64ObjectPNG;
    }

}
