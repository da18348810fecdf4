package com.zenvonix.faceoff.fingerprint.FingerprintHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import o.ResponseData;

/**
 * One finger position code paired with its WSQ-encoded image as Base64 text.
 */
public class Wsq implements Parcelable
{

    @ResponseData(dispatchDisplayHint = "FingerPositionCode")
    private int fingerPositionCode;
    @ResponseData(dispatchDisplayHint = "BinaryBase64ObjectWSQ")
    private String binaryBase64ObjectWSQ;
    /**
     * Parcel finds this field by name when unmarshalling, so it must stay public, static, final
     * and named CREATOR.
     */
    public final static Parcelable.Creator<Wsq> CREATOR = new Creator<Wsq>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Wsq createFromParcel(Parcel in) {
            return new Wsq(in);
        }

        public Wsq[] newArray(int size) {
            return (new Wsq[size]);
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so the string may be null and the int travels
        // as a boxed Integer. The constructor reads them in this same order.
        dest.writeValue(binaryBase64ObjectWSQ);
        dest.writeValue(fingerPositionCode);
    }

    protected Wsq(Parcel in) {
        this.binaryBase64ObjectWSQ = ((String) in.readValue((String.class.getClassLoader())));
        // The cast unboxes the Integer written in writeToParcel. A null value at this position
        // would throw NullPointerException.
        this.fingerPositionCode = ((int) in.readValue((int.class.getClassLoader())));
    }

    public Wsq() { }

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
     * Fingerprint image encoded in WSQ, as Base64.
     *
     * @return The binary base64 object wsq.
     */
    public String getBinaryBase64ObjectWSQ() {
        return this.binaryBase64ObjectWSQ;
    }

    /**
     * Fingerprint image encoded in WSQ, as Base64.
     *
     */
    public void setBinaryBase64ObjectWSQ(String binaryBase64ObjectWSQ) {
        this.binaryBase64ObjectWSQ = binaryBase64ObjectWSQ;
    }

}
