/*
 * Stores the text, color and image settings for the success, switch-hand, error, timeout and
 * liveness-fail dialogs and passes them to FaceoffCustomization. A caller starts from the
 * no-argument constructor, which fills in defaults, and overwrites values through chained setters
 * that only store them. Nothing reaches FaceoffCustomization until apply runs, and apply forwards
 * every stored value through one static setter each. The class is Parcelable, so a configured
 * instance can be written to a Parcel and rebuilt from it. This only works while writeToParcel and
 * the Parcel constructor keep the same 25-value order.
 */
package com.zenvonix.faceoff.fingerprint.Customization;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.drateria.sdk.fourf.ui.FaceoffCustomization;

import o.ResponseData;

/**
 * The object holds no link to FaceoffCustomization between calls, so a change made after apply is
 * not passed on until apply is called again.
 */
public class CustomDialog implements Parcelable {

    /**
     * Each annotation's hint string repeats its field name, so renaming a field leaves its hint
     * unchanged unless the string is edited too.
     */
    @ResponseData(dispatchDisplayHint = "dialogTitleColor")
    private int dialogTitleColor;
    @ResponseData(dispatchDisplayHint = "dialogMessageColor")
    private int dialogMessageColor;
    @ResponseData(dispatchDisplayHint = "dialogImageBackgroundColor")
    private int dialogImageBackgroundColor;
    @ResponseData(dispatchDisplayHint = "dialogImageForegroundColor")
    private int dialogImageForegroundColor;
    @ResponseData(dispatchDisplayHint = "dialogButtonBackgroundColor")
    private int dialogButtonBackgroundColor;
    @ResponseData(dispatchDisplayHint = "dialogButtonTextColor")
    private int dialogButtonTextColor;
    @ResponseData(dispatchDisplayHint = "dialogSuccessImage")
    private int dialogSuccessImage;
    @ResponseData(dispatchDisplayHint = "dialogSwitchHandImage")
    private int dialogSwitchHandImage;
    @ResponseData(dispatchDisplayHint = "dialogErrorImage")
    private int dialogErrorImage;
    @ResponseData(dispatchDisplayHint = "dialogBackgroundColor")
    private int dialogBackgroundColor;

    /**
     * Writes 25 values in a fixed order: the ten color and image ints, then seven strings, then
     * the timeout image with its three strings, then the liveness-fail image with its three
     * strings. This order follows neither the field declarations nor the setters. The Parcel
     * constructor reads exactly this sequence, so any value added, removed or swapped here must be
     * changed there at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // Background color is written first even though it is declared last among the ints, and
        // the constructor reads it first to stay in step.
        parcel.writeInt(dialogBackgroundColor);
        parcel.writeInt(dialogTitleColor);
        parcel.writeInt(dialogMessageColor);
        parcel.writeInt(dialogImageBackgroundColor);
        parcel.writeInt(dialogImageForegroundColor);
        parcel.writeInt(dialogButtonBackgroundColor);
        parcel.writeInt(dialogButtonTextColor);
        parcel.writeInt(dialogSuccessImage);
        parcel.writeInt(dialogSwitchHandImage);
        parcel.writeInt(dialogErrorImage);
        // Strings may be null; Parcel.writeString records null and readString gives null back, so
        // a null set through a setter survives the round trip.
        parcel.writeString(successDialogTitle);
        parcel.writeString(successDialogMessage);
        parcel.writeString(switchHandDialogTitle);
        parcel.writeString(switchHandDialogMessage);
        parcel.writeString(errorDialogTitle);
        // successDialogButtonText goes out here, before switchHandDialogButtonText, although it is
        // declared much further down; the constructor reads the pair in this same order.
        parcel.writeString(successDialogButtonText);
        parcel.writeString(switchHandDialogButtonText);
        // Ints and strings alternate from here on. A read that falls out of step would take a
        // string slot as an int, or the reverse, and every later value would shift with it.
        parcel.writeInt(dialogTimeoutImage);
        parcel.writeString(timeoutDialogTitle);
        parcel.writeString(timeoutDialogMessage);
        parcel.writeString(timeoutDialogButtonText);
        parcel.writeInt(dialogLivenessFailImage);
        parcel.writeString(livenessFailDialogTitle);
        parcel.writeString(livenessFailDialogMessage);
        parcel.writeString(livenessFailDialogButtonText);
    }

    /**
     * The constructor gives each of these texts a non-null default; only setters or a Parcel read
     * can make one null.
     */
    @ResponseData(dispatchDisplayHint = "successDialogTitle")
    private String successDialogTitle;
    @ResponseData(dispatchDisplayHint = "successDialogMessage")
    private String successDialogMessage;


    @ResponseData(dispatchDisplayHint = "switchHandDialogTitle")
    private String switchHandDialogTitle;
    @ResponseData(dispatchDisplayHint = "switchHandDialogMessage")
    private String switchHandDialogMessage;
    @ResponseData(dispatchDisplayHint = "switchHandDialogButtonText")
    private String switchHandDialogButtonText;

    /**
     * Among the strings, the error dialog has only this title, and apply sends just this one text
     * for it.
     */
    @ResponseData(dispatchDisplayHint = "errorDialogTitle")
    private String errorDialogTitle;

    /**
     * Each setter stores its argument unchecked and returns this, so calls chain, for example new
     * CustomDialog().setTimeoutDialogTitle(t).setDialogTimeoutImage(i).apply().
     */
    public CustomDialog setTimeoutDialogTitle(String timeoutDialogTitle) {
        this.timeoutDialogTitle = timeoutDialogTitle;
        return this;
    }

    public CustomDialog setTimeoutDialogMessage(String timeoutDialogMessage) {
        this.timeoutDialogMessage = timeoutDialogMessage;
        return this;
    }

    public CustomDialog setTimeoutDialogButtonText(String timeoutDialogButtonText) {
        this.timeoutDialogButtonText = timeoutDialogButtonText;
        return this;
    }

    /**
     * The timeout and liveness-fail groups each pair one int image with three strings, and they
     * are parcelled in that grouped form after the first seventeen values.
     */
    @ResponseData(dispatchDisplayHint = "dialogTimeoutImage")
    private int dialogTimeoutImage;
    @ResponseData(dispatchDisplayHint = "timeoutDialogTitle")
    private String timeoutDialogTitle;
    @ResponseData(dispatchDisplayHint = "timeoutDialogMessage")
    private String timeoutDialogMessage;
    @ResponseData(dispatchDisplayHint = "timeoutDialogButtonText")
    private String timeoutDialogButtonText;

    @ResponseData(dispatchDisplayHint = "dialogLivenessFailImage")
    private int dialogLivenessFailImage;
    @ResponseData(dispatchDisplayHint = "livenessFailDialogTitle")
    private String livenessFailDialogTitle;
    @ResponseData(dispatchDisplayHint = "livenessFailDialogMessage")
    private String livenessFailDialogMessage;
    @ResponseData(dispatchDisplayHint = "livenessFailDialogButtonText")
    private String livenessFailDialogButtonText;

    @ResponseData(dispatchDisplayHint = "successDialogButtonText")
    private String successDialogButtonText;


    public CustomDialog setSwitchHandDialogTitle(String switchHandDialogTitle) {
        this.switchHandDialogTitle = switchHandDialogTitle;
        return this;
    }

    public CustomDialog setSwitchHandDialogMessage(String switchHandDialogMessage) {
        this.switchHandDialogMessage = switchHandDialogMessage;
        return this;
    }

    public CustomDialog setSwitchHandDialogButtonText(String switchHandDialogButtonText) {
        this.switchHandDialogButtonText = switchHandDialogButtonText;
        return this;
    }

    public CustomDialog setSuccessDialogTitle(String successDialogTitle) {
        this.successDialogTitle = successDialogTitle;
        return this;
    }

    public CustomDialog setSuccessDialogMessage(String successDialogMessage) {
        this.successDialogMessage = successDialogMessage;
        return this;
    }

    public CustomDialog setSuccessDialogButtonText(String successDialogButtonText) {
        this.successDialogButtonText = successDialogButtonText;
        return this;
    }

    public CustomDialog setLivenessFailDialogTitle(String livenessFailDialogTitle) {
        this.livenessFailDialogTitle = livenessFailDialogTitle;
        return this;
    }

    public CustomDialog setLivenessFailDialogMessage(String livenessFailDialogMessage) {
        this.livenessFailDialogMessage = livenessFailDialogMessage;
        return this;
    }

    public CustomDialog setLivenessFailDialogButtonText(String livenessFailDialogButtonText) {
        this.livenessFailDialogButtonText = livenessFailDialogButtonText;
        return this;
    }

    public CustomDialog setErrorDialogTitle(String errorDialogTitle) {
        this.errorDialogTitle = errorDialogTitle;
        return this;
    }

    /**
     * Color setters take an int in the same form as the Color constants used for the defaults; any
     * int is accepted without a range check.
     */
    public CustomDialog setDialogTitleColor(int dialogTitleColor) {
        this.dialogTitleColor = dialogTitleColor;
        return this;
    }

    /**
     * Image setters keep any int as given; an image never set keeps the constructor's 0, which
     * apply forwards unchanged.
     */
    public CustomDialog setDialogTimeoutImage(int dialogTimeoutImage) {
        this.dialogTimeoutImage = dialogTimeoutImage;
        return this;
    }

    public CustomDialog setDialogSwitchHandImage(int dialogSwitchHandImage) {
        this.dialogSwitchHandImage = dialogSwitchHandImage;
        return this;
    }

    public CustomDialog setDialogSuccessImage(int dialogSuccessImage) {
        this.dialogSuccessImage = dialogSuccessImage;
        return this;
    }

    public CustomDialog setDialogMessageColor(int dialogMessageColor) {
        this.dialogMessageColor = dialogMessageColor;
        return this;
    }

    public CustomDialog setDialogLivenessFailImage(int dialogLivenessFailImage) {
        this.dialogLivenessFailImage = dialogLivenessFailImage;
        return this;
    }

    public CustomDialog setDialogImageForegroundColor(int dialogImageForegroundColor) {
        this.dialogImageForegroundColor = dialogImageForegroundColor;
        return this;
    }

    public CustomDialog setDialogImageBackgroundColor(int dialogImageBackgroundColor) {
        this.dialogImageBackgroundColor = dialogImageBackgroundColor;
        return this;
    }

    public CustomDialog setDialogErrorImage(int dialogErrorImage) {
        this.dialogErrorImage = dialogErrorImage;
        return this;
    }

    public CustomDialog setDialogButtonTextColor(int dialogButtonTextColor) {
        this.dialogButtonTextColor = dialogButtonTextColor;
        return this;
    }

    public CustomDialog setDialogButtonBackgroundColor(int dialogButtonBackgroundColor) {
        this.dialogButtonBackgroundColor = dialogButtonBackgroundColor;
        return this;
    }

    public CustomDialog setDialogBackgroundColor(int dialogBackgroundColor) {
        this.dialogBackgroundColor = dialogBackgroundColor;
        return this;
    }

    /**
     * Reads every field at call time and passes all 25 values to FaceoffCustomization, one static
     * call each. Strings go through without a null check, so a null set earlier is passed on as
     * null.
     */
    public void apply() {
        // The SDK method for background color is named setDialogBackgroundColour; every other call
        // here matches its field's name.
        FaceoffCustomization.setDialogBackgroundColour(dialogBackgroundColor);
        FaceoffCustomization.setDialogTitleColor(dialogTitleColor);
        FaceoffCustomization.setDialogMessageColor(dialogMessageColor);
        FaceoffCustomization.setDialogImageBackgroundColor(dialogImageBackgroundColor);
        FaceoffCustomization.setDialogImageForegroundColor(dialogImageForegroundColor);
        FaceoffCustomization.setDialogButtonBackgroundColor(dialogButtonBackgroundColor);
        FaceoffCustomization.setDialogButtonTextColor(dialogButtonTextColor);
        FaceoffCustomization.setDialogSuccessImage(dialogSuccessImage);
        FaceoffCustomization.setDialogSwitchHandImage(dialogSwitchHandImage);
        FaceoffCustomization.setDialogErrorImage(dialogErrorImage);
        FaceoffCustomization.setSuccessDialogTitle(successDialogTitle);
        FaceoffCustomization.setSuccessDialogMessage(successDialogMessage);
        FaceoffCustomization.setSwitchHandDialogTitle(switchHandDialogTitle);
        FaceoffCustomization.setSwitchHandDialogMessage(switchHandDialogMessage);
        FaceoffCustomization.setErrorDialogTitle(errorDialogTitle);
        FaceoffCustomization.setSuccessDialogButtonText(successDialogButtonText);
        FaceoffCustomization.setSwitchHandDialogButtonText(switchHandDialogButtonText);
        FaceoffCustomization.setDialogTimeoutImage(dialogTimeoutImage);
        FaceoffCustomization.setTimeoutDialogTitle(timeoutDialogTitle);
        FaceoffCustomization.setTimeoutDialogMessage(timeoutDialogMessage);
        FaceoffCustomization.setTimeoutDialogButtonText(timeoutDialogButtonText);
        FaceoffCustomization.setDialogLivenessFailImage(dialogLivenessFailImage);
        FaceoffCustomization.setLivenessFailDialogTitle(livenessFailDialogTitle);
        FaceoffCustomization.setLivenessFailDialogMessage(livenessFailDialogMessage);
        FaceoffCustomization.setLivenessFailDialogButtonText(livenessFailDialogButtonText);

    }

    /**
     * Parcelable requires this creator: createFromParcel rebuilds through the protected Parcel
     * constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<CustomDialog> CREATOR
            = new Parcelable.Creator<CustomDialog>() {
        public CustomDialog createFromParcel(Parcel in) {
            return new CustomDialog(in);
        }

        public CustomDialog[] newArray(int size) {
            return new CustomDialog[size];
        }
    };


    /**
     * The Parcel keeps a read position, so each read takes the next value that writeToParcel
     * wrote; one read out of order shifts every value after it.
     */
    protected CustomDialog(Parcel in) {
        dialogBackgroundColor = in.readInt();
        dialogTitleColor = in.readInt();
        dialogMessageColor = in.readInt();
        dialogImageBackgroundColor = in.readInt();
        dialogImageForegroundColor = in.readInt();
        dialogButtonBackgroundColor = in.readInt();
        dialogButtonTextColor = in.readInt();
        dialogSuccessImage = in.readInt();
        dialogSwitchHandImage = in.readInt();
        dialogErrorImage = in.readInt();
        successDialogTitle = in.readString();
        successDialogMessage = in.readString();
        switchHandDialogTitle = in.readString();
        switchHandDialogMessage = in.readString();
        errorDialogTitle = in.readString();
        successDialogButtonText = in.readString();
        switchHandDialogButtonText = in.readString();
        dialogTimeoutImage = in.readInt();
        timeoutDialogTitle = in.readString();
        timeoutDialogMessage = in.readString();
        timeoutDialogButtonText = in.readString();
        dialogLivenessFailImage = in.readInt();
        livenessFailDialogTitle = in.readString();
        livenessFailDialogMessage = in.readString();
        livenessFailDialogButtonText = in.readString();
    }

    /**
     * Colors come from Color constants or fixed literals, every image starts at 0, and every
     * string gets non-null text. Title color, image background color and button background color
     * share one literal, and message color and image foreground color share another.
     */
    public CustomDialog() {
        dialogBackgroundColor = Color.WHITE;
        dialogTitleColor = 0xFF29166E;
        dialogMessageColor = 0xFF888888;
        dialogImageBackgroundColor = 0xFF29166E;
        dialogImageForegroundColor = 0xFF888888;
        dialogButtonBackgroundColor = 0xFF29166E;
        dialogButtonTextColor = Color.WHITE;
        dialogSuccessImage = 0;
        dialogSwitchHandImage = 0;
        dialogErrorImage = 0;
        successDialogTitle = "SUCCESS!";
        successDialogMessage = "Scan Complete";
        successDialogButtonText = "Next";
        // By default the switch-hand dialog shows the same title text as the success dialog.
        switchHandDialogTitle = "SUCCESS!";
        switchHandDialogMessage = "Please change hand";
        switchHandDialogButtonText = "Next";
        errorDialogTitle = "Please try again";
        dialogTimeoutImage = 0;
        timeoutDialogTitle = "SORRY";
        timeoutDialogMessage = "Timed-out";
        timeoutDialogButtonText = "Close";
        dialogLivenessFailImage = 0;
        livenessFailDialogTitle = "SORRY, THE RESULT WAS UNCERTAIN";
        livenessFailDialogMessage = "Fingerprint Recognition Failed";
        livenessFailDialogButtonText = "Close";
    }

    /**
     * Returns 0 because no field is a file descriptor, the only special content this bitmask
     * marks.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
