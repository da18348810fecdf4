package com.zenvonix.faceoff.fingerprint.FingerprintHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import o.ResponseData;

/**
 * Result of a capture: an int status and the list of captured fingers.
 */
public class Fingerprints implements Parcelable
{

    @ResponseData(dispatchDisplayHint = "Status")
    private int status;
    @ResponseData(dispatchDisplayHint = "Fingerprints")
    private List<Fingerprint> fingerprints = null;
    public final static Parcelable.Creator<Fingerprints> CREATOR = new Creator<Fingerprints>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Fingerprints createFromParcel(Parcel in) {
            return new Fingerprints(in);
        }

        public Fingerprints[] newArray(int size) {
            return (new Fingerprints[size]);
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
        // The list goes first, then the status, and the constructor reads them in this same order.
        // Each element is written with writeValue, so elements must be types Parcel can write.
        dest.writeList(fingerprints);
        dest.writeInt(status);
    }

    protected Fingerprints(Parcel in)
    {
        // A fresh ArrayList is filled here, so after unparceling the list is never null, even when
        // it holds no entries.
        in.readList(this.fingerprints = new ArrayList<>(), Fingerprint.class.getClassLoader());
        this.status = in.readInt();
    }

    public Fingerprints() { }

    /**
     * Status of the capture.
     *
     * @return The status.
     */
    public int getStatus() {
        return this.status;
    }

    /**
     * Status of the capture.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The captured fingerprints.
     *
     * @return The fingerprints.
     */
    public List<Fingerprint> getFingerprints() {
        return this.fingerprints;
    }

    /**
     * The captured fingerprints.
     */
    public void setFingerprints(List<Fingerprint> fingerprints) {
        this.fingerprints = fingerprints;
    }

}
