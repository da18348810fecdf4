package com.zenvonix.faceoff.fingerprint.FingerprintHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import o.ResponseData;

/**
 * Parcelable wrapper around one capture timestamp kept as a string. Nothing here parses or checks
 * the format, so any value, including null, passes through unchanged.
 */
public class CaptureDate implements Parcelable {

    @ResponseData(dispatchDisplayHint = "DateTime")
    private String dateTime;
    /**
     * Parcel finds this field by name when unmarshalling, so it must stay public, static, final
     * and named CREATOR.
     */
    public final static Parcelable.Creator<CaptureDate> CREATOR = new Creator<CaptureDate>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CaptureDate createFromParcel(android.os.Parcel in) {
            return new CaptureDate(in);
        }

        public CaptureDate[] newArray(int size) {
            return (new CaptureDate[size]);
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
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // This is the only field written. The Parcel constructor must read it back with
        // readString, and a null written here comes back as null.
        dest.writeString(dateTime);
    }

    /**
     * Generates a CaptureDate instance from a Parcel.
     *
     *
     * @param in <span class="code">Parcel</span>: The Parcel which contains the marshalled data
     *      representative of this object.
     */
    protected CaptureDate(Parcel in) {
        this.dateTime = in.readString();
    }


    public CaptureDate() { }

    /**
     * The date and time of the capture.
     *
     * @return The date and time.
     */
    public String getDateTime() {
        return this.dateTime;
    }

    /**
     * The date and time of the capture.
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

}
