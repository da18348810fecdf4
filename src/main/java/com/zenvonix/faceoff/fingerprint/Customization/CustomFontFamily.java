/*
 * Stores three font values (regular, bold and semi-bold) and passes them together to
 * FaceoffCustomization.setCustomFont when apply is called. Instances can be written to a Parcel
 * and rebuilt from it in the order regular, bold, semi-bold.
 */
package com.zenvonix.faceoff.fingerprint.Customization;

import android.os.Parcel;
import android.os.Parcelable;

import com.drateria.sdk.fourf.ui.FaceoffCustomization;

import o.ResponseData;

public class CustomFontFamily implements Parcelable {

    @ResponseData(dispatchDisplayHint = "customFontRegular")
    private int customFontRegular;
    @ResponseData(dispatchDisplayHint = "customFontBold")
    private int customFontBold;
    @ResponseData(dispatchDisplayHint = "customFontSemiBold")
    private int customFontSemiBold;

    public static final Parcelable.Creator<CustomFontFamily> CREATOR
            = new Parcelable.Creator<CustomFontFamily>() {
        public CustomFontFamily createFromParcel(Parcel in) {
            return new CustomFontFamily(in);
        }

        public CustomFontFamily[] newArray(int size) {
            return new CustomFontFamily[size];
        }
    };


    /**
     * Written as regular, bold, semi-bold; the Parcel constructor reads this same order, while the
     * order of setter calls has no effect.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(customFontRegular);
        parcel.writeInt(customFontBold);
        parcel.writeInt(customFontSemiBold);
    }

    public CustomFontFamily setCustomFontSemiBold(int customFontSemiBold) {
        this.customFontSemiBold = customFontSemiBold;
        return this;
    }

    public CustomFontFamily setCustomFontRegular(int customFontRegular) {
        this.customFontRegular = customFontRegular;
        return this;
    }


    public CustomFontFamily setCustomFontBold(int customFontBold) {
        this.customFontBold = customFontBold;
        return this;
    }


    /**
     * All three values go in a single call, in the same regular, bold, semi-bold order used in the
     * Parcel.
     */
    public void apply() {
        FaceoffCustomization.setCustomFont(customFontRegular, customFontBold, customFontSemiBold);
    }


    protected CustomFontFamily(Parcel in) {
        customFontRegular = in.readInt();
        customFontBold = in.readInt();
        customFontSemiBold = in.readInt();
    }

    /**
     * Each value defaults to 0, and apply forwards it unchanged when no setter has replaced it.
     */
    public CustomFontFamily() {
        customFontRegular = 0;
        customFontSemiBold = 0;
        customFontBold = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
