/*
 * Holds the settings for a NADRA verification request: which host pair to call, optional client
 * credentials, and the account type, area and contact number. It is a Parcelable so it can travel
 * inside FingerprintConfig. Its fields are written and read in one fixed order.
 */
package com.zenvonix.faceoff.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

import o.ResponseData;

public class NadraConfig implements Parcelable {

    /**
     * Each constant fixes a pair of endpoints, read through getIdsUrl and getVerificationUrl, so
     * both always come from the same host choice.
     */
    public enum NadraHost {
        ZENVONIX("https://auth.vendor.example/connect/token",
                "https://backend.vendor.example/api/v1.0/Biometrics/Verify"),
        COVALENT("https://ids.partner.example:2053/connect/token",
                "https://backend.partner.example:2083/api/v1.0/Biometrics/Verify");

        private String idsUrl;
        private String verificationUrl;

        private NadraHost(String idsUrl, String verificationUrl) {
            this.idsUrl = idsUrl;
            this.verificationUrl = verificationUrl;
        }

        public final String getVerificationUrl() {
            return verificationUrl;
        }

        public final String getIdsUrl() {
            return idsUrl;
        }
    }

    @ResponseData(dispatchDisplayHint = "nadraHost")
    private NadraHost nadraHost;
    @ResponseData(dispatchDisplayHint = "clientId")
    private String clientId;
    @ResponseData(dispatchDisplayHint = "clientSecret")
    private String clientSecret;
    @ResponseData(dispatchDisplayHint = "accountType")
    private String accountType;
    @ResponseData(dispatchDisplayHint = "area")
    private String area;
    @ResponseData(dispatchDisplayHint = "contactNumber")
    private String contactNumber;

    /**
     * Values are stored exactly as given. Null or empty credentials are allowed; they only make
     * isAuthenticationEnabled return false.
     */
    public NadraConfig(NadraHost nadraHost, String clientId, String clientSecret, String accountType, String area, String contactNumber) {
        this.nadraHost = nadraHost;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.accountType = accountType;
        this.area = area;
        this.contactNumber = contactNumber;
    }

    /**
     * True only when the id and the secret are both non-null and non-empty. For example, id "abc"
     * with secret "" gives false, and so does a null id with any secret.
     */
    public boolean isAuthenticationEnabled() {
        return (this.clientId != null && !this.clientId.isEmpty()) && (this.clientSecret != null && !this.clientSecret.isEmpty());
    }

    /**
     * Returns the host constant itself; callers read both URLs from it.
     */
    public NadraHost getEndpoints() {
        return this.nadraHost;
    }

    public String getContactNumber() {
        return this.contactNumber;
    }

    public String getClientSecret() {
        return this.clientSecret;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getArea() {
        return this.area;
    }

    public String getAccountType() {
        return this.accountType;
    }

    /**
     * Protected, so code outside the package rebuilds instances through CREATOR. readString gives
     * back null for a string that was written as null, so missing credentials survive the round
     * trip and still turn authentication off.
     */
    protected NadraConfig(Parcel in) {
        // valueOf throws IllegalArgumentException if the string names no NadraHost constant.
        nadraHost = NadraHost.valueOf(in.readString());
        clientId = in.readString();
        clientSecret = in.readString();
        accountType = in.readString();
        area = in.readString();
        contactNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // nadraHost must be non-null because name() is called on it; the five string fields may be
        // null.
        parcel.writeString(nadraHost.name());
        parcel.writeString(clientId);
        parcel.writeString(clientSecret);
        parcel.writeString(accountType);
        parcel.writeString(area);
        parcel.writeString(contactNumber);
    }

    /**
     * Android looks up this field by name to rebuild instances. createFromParcel and newArray
     * delegate to the helpers above them.
     */
    public static final Creator<NadraConfig> CREATOR = new Creator<NadraConfig>() {
        public NadraConfig createConfig(Parcel in) {
            return new NadraConfig(in);
        }

        public NadraConfig[] createArray(int size) {
            return new NadraConfig[size];
        }

        @Override
        public NadraConfig createFromParcel(Parcel source) {
            return this.createConfig(source);
        }

        @Override
        public NadraConfig[] newArray(int size) {
            return this.createArray(size);
        }
    };
}
