/*
 * Carries one remittance record (reference, parties, amount, fee and status flags) across an
 * Android Parcel. writeToParcel and the Parcel constructor must read and write the same fields in
 * the same order. Each nullable Long is written as a presence byte followed by the value only when
 * present.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public class RemittanceDetails implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild an instance through the protected Parcel
     * constructor, and newArray for arrays of them.
     */
    public static final Parcelable.Creator<RemittanceDetails> CREATOR = new Parcelable.Creator<RemittanceDetails>() {
        public final RemittanceDetails createFromParcel(Parcel parcel) {
            return new RemittanceDetails(parcel);
        }

        public final RemittanceDetails[] newArray(int i) {
            return new RemittanceDetails[i];
        }
    };
    public String referenceNo;
    private String transactionType;
    public String remittanceCompany;
    public String senderName;
    public String senderCountryName;
    public String receiverName;
    public String receiverCNIC;
    public Long fee;
    public boolean eddEnabled ;
    public Long amount;
    public boolean validReferenceNo;
    public boolean OTPConfigured ;
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in writeToParcel order: eddEnabled, fee, amount, validReferenceNo, OTPConfigured, then
     * the seven strings. Any change on one side shifts every later field.
     */
    protected RemittanceDetails(Parcel parcel) {
        boolean z = true;
        this.eddEnabled = parcel.readByte() != 0;
        Long l = null;
        // A presence byte of 0 means null and no long follows; any other value means the next
        // eight bytes hold the value.
        this.fee = parcel.readByte() == 0 ? null : Long.valueOf(parcel.readLong());
        this.amount = parcel.readByte() != 0 ? Long.valueOf(parcel.readLong()) : l;
        this.validReferenceNo = parcel.readByte() != 0;
        this.OTPConfigured = parcel.readByte() == 0 ? false : z;
        this.transactionType = parcel.readString();
        this.senderName = parcel.readString();
        this.receiverCNIC = parcel.readString();
        this.referenceNo = parcel.readString();
        this.receiverName = parcel.readString();
        this.remittanceCompany = parcel.readString();
        this.senderCountryName = parcel.readString();
    }

    public RemittanceDetails() {
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (this.eddEnabled ? 1 : 0));
        // For example, fee 150 writes byte 1 then long 150, while a null fee writes only byte 0,
        // matching the reader's check.
        Long l = this.fee;
        if (l == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(l.longValue());
        }
        Long l2 = this.amount;
        if (l2 == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(l2.longValue());
        }
        parcel.writeByte((byte) (this.validReferenceNo ? 1 : 0));
        parcel.writeByte((byte) (this.OTPConfigured ? 1 : 0));
        // Strings follow the same order as the constructor, not the field declaration order.
        parcel.writeString(this.transactionType);
        parcel.writeString(this.senderName);
        parcel.writeString(this.receiverCNIC);
        parcel.writeString(this.referenceNo);
        parcel.writeString(this.receiverName);
        parcel.writeString(this.remittanceCompany);
        parcel.writeString(this.senderCountryName);
    }

}
