/*
 * Parcelable holder for a citizen name and number, so the pair can travel in an Intent or Bundle.
 * writeToParcel writes the name, then the number, with writeValue, and the Parcel constructor
 * reads them back in that order with readValue, so either field may be null. The write and read
 * order must stay the same.
 */
package com.zenvonix.faceoff.fingerprint.models;

import android.os.Parcel;
import android.os.Parcelable;

public class IdentificationResponse implements Parcelable {

    public String citizenName;
    public String citizenNumber;

    public IdentificationResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IdentificationResponse> CREATOR = new Creator<IdentificationResponse>() {
        @SuppressWarnings({
                "unchecked"
        })
        public IdentificationResponse createFromParcel(Parcel in) {
            return new IdentificationResponse(in);
        }

        public IdentificationResponse[] newArray(int size) {
            return (new IdentificationResponse[size]);
        }

    }
            ;

    /**
     * Only CREATOR calls this. The String casts hold because writeValue stored each field as a
     * string or a null.
     */
    protected IdentificationResponse(Parcel in) {
        this.citizenName = ((String) in.readValue((String.class.getClassLoader())));
        this.citizenNumber = ((String) in.readValue((String.class.getClassLoader())));
    }

    public void setCitizenNumber(String citizenNumber) {
        this.citizenNumber = citizenNumber;
    }

    public void setCitizenName(String citizenName) {
        this.citizenName = citizenName;
    }

    public String getCitizenNumber() {
        return this.citizenNumber;
    }

    public String getCitizenName() {
        return this.citizenName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(citizenName);
        dest.writeValue(citizenNumber);
    }
}
