package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The verified remittance of a cash-pickup reference: whether the reference is valid, whether the
 * EDD form is needed, whether an OTP is configured, the fee, the amount, the reference, and the
 * sender, receiver and company that the receipt names. It travels from the terms screen to the EDD
 * or non-EDD form as an intent extra, and on to the OTP dialog.
 */
public class IrVerificationResponse implements Parcelable {
    public boolean validReferenceNo;
    public boolean eddEnabled;
    public boolean OTPConfigured;
    public Long fee;
    public Long amount;
    public String referenceNo;
    public String senderName;
    public String senderCountryName;
    public String receiverName;
    public String receiverCNIC;
    public String remittanceCompany;

    public IrVerificationResponse() {
    }

    protected IrVerificationResponse(Parcel in) {
        validReferenceNo = in.readByte() != 0;
        eddEnabled = in.readByte() != 0;
        OTPConfigured = in.readByte() != 0;
        fee = (Long) in.readValue(Long.class.getClassLoader());
        amount = (Long) in.readValue(Long.class.getClassLoader());
        referenceNo = in.readString();
        senderName = in.readString();
        senderCountryName = in.readString();
        receiverName = in.readString();
        receiverCNIC = in.readString();
        remittanceCompany = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (validReferenceNo ? 1 : 0));
        dest.writeByte((byte) (eddEnabled ? 1 : 0));
        dest.writeByte((byte) (OTPConfigured ? 1 : 0));
        dest.writeValue(fee);
        dest.writeValue(amount);
        dest.writeString(referenceNo);
        dest.writeString(senderName);
        dest.writeString(senderCountryName);
        dest.writeString(receiverName);
        dest.writeString(receiverCNIC);
        dest.writeString(remittanceCompany);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IrVerificationResponse> CREATOR = new Creator<IrVerificationResponse>() {
        @Override
        public IrVerificationResponse createFromParcel(Parcel in) {
            return new IrVerificationResponse(in);
        }

        @Override
        public IrVerificationResponse[] newArray(int size) {
            return new IrVerificationResponse[size];
        }
    };
}
