/*
 * Stores settings for the app bar, icons, guidance screen, camera screen message and splash
 * screen. The no-argument constructor supplies defaults, chained setters overwrite them, and apply
 * forwards fifteen of the nineteen values to static FaceoffCustomization setters. The three splash
 * screen values and the showGuidanceScreen flag are not sent by apply; they are only exposed
 * through getters. Instances can be written to a Parcel and rebuilt from it, with writeToParcel
 * and the Parcel constructor sharing one 19-value order that must stay matched.
 */
package com.zenvonix.faceoff.fingerprint.Customization;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.drateria.sdk.fourf.ui.FaceoffCustomization;

import o.ResponseData;

/**
 * The object keeps no link to FaceoffCustomization, so setter calls made after apply are not
 * passed on until apply runs again.
 */
public class CustomUI implements Parcelable {

    @ResponseData(dispatchDisplayHint = "appBarColor")
    private int appBarColor;
    @ResponseData(dispatchDisplayHint = "appBarTextColor")
    private int appBarTextColor;
    @ResponseData(dispatchDisplayHint = "iconsColor")
    private int iconsColor;
    @ResponseData(dispatchDisplayHint = "guidanceScreenBackgroundColor")
    private int guidanceScreenBackgroundColor;
    @ResponseData(dispatchDisplayHint = "guidanceScreenButtonColor")
    private int guidanceScreenButtonColor;
    @ResponseData(dispatchDisplayHint = "guidanceScreenButtonTextColor")
    private int guidanceScreenButtonTextColor;
    @ResponseData(dispatchDisplayHint = "cameraScreenMessageTextColor")
    private int cameraScreenMessageTextColor;
    /**
     * Booleans are parcelled as a single byte, 1 for true and 0 for false, and not as an int.
     */
    @ResponseData(dispatchDisplayHint = "guidanceScreenFullWidthButton")
    private boolean guidanceScreenFullWidthButton;
    /**
     * Every default string is non-null; a setter or a Parcel read is the only way one becomes
     * null.
     */
    @ResponseData(dispatchDisplayHint = "guidanceScreenButtonText")
    private String guidanceScreenButtonText;
    @ResponseData(dispatchDisplayHint = "guidanceScreenInstructionTextColor")
    private int guidanceScreenInstructionTextColor;
    @ResponseData(dispatchDisplayHint = "appBarBackgroundImage")
    private int appBarBackgroundImage;
    @ResponseData(dispatchDisplayHint = "guidanceScreenInstructionText")
    private String guidanceScreenInstructionText;
    @ResponseData(dispatchDisplayHint = "guidanceScreenAnimation")
    private int guidanceScreenAnimation;
    @ResponseData(dispatchDisplayHint = "guidanceScreenInstructionImage")
    private int guidanceScreenInstructionImage;
    @ResponseData(dispatchDisplayHint = "guidanceScreenAppBarTitle")
    private String guidanceScreenAppBarTitle;
    /**
     * These splash screen values and showGuidanceScreen are parcelled but never sent by apply; the
     * getters are their only way out of this object.
     */
    @ResponseData(dispatchDisplayHint = "splashScreenLoaderColor")
    private int splashScreenLoaderColor;
    @ResponseData(dispatchDisplayHint = "splashScreenMessageColor")
    private int splashScreenMessageColor;
    @ResponseData(dispatchDisplayHint = "splashScreenMessage")
    private String splashScreenMessage;

    @ResponseData(dispatchDisplayHint = "showGuidanceScreen")
    private boolean showGuidanceScreen;


    /**
     * Writes 19 values in field declaration order: 13 ints, 4 strings and 2 booleans as bytes. The
     * Parcel constructor reads the same sequence, so a new field needs its write and its read at
     * matching positions.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeInt(appBarColor);
        parcel.writeInt(appBarTextColor);
        parcel.writeInt(iconsColor);
        parcel.writeInt(guidanceScreenBackgroundColor);
        parcel.writeInt(guidanceScreenButtonColor);
        parcel.writeInt(guidanceScreenButtonTextColor);
        parcel.writeInt(cameraScreenMessageTextColor);
        // The constructor treats any nonzero byte as true, so this 1 or 0 maps back exactly.
        parcel.writeByte((byte) (guidanceScreenFullWidthButton ? 1 : 0));
        parcel.writeString(guidanceScreenButtonText);
        parcel.writeInt(guidanceScreenInstructionTextColor);
        parcel.writeInt(appBarBackgroundImage);
        parcel.writeString(guidanceScreenInstructionText);
        parcel.writeInt(guidanceScreenAnimation);
        parcel.writeInt(guidanceScreenInstructionImage);
        parcel.writeString(guidanceScreenAppBarTitle);
        parcel.writeInt(splashScreenLoaderColor);
        parcel.writeInt(splashScreenMessageColor);
        parcel.writeString(splashScreenMessage);
        // This is the last value in the Parcel, so a field appended after it must also be read
        // after showGuidanceScreen.
        parcel.writeByte((byte) (showGuidanceScreen ? 1 : 0));
    }

    /**
     * Like every setter here, it stores its argument unchecked and returns this for chaining, for
     * example new CustomUI().setShowGuidanceScreen(true).setSplashScreenMessage(m).
     */
    public CustomUI setSplashScreenMessageColor(int splashScreenMessageColor) {
        this.splashScreenMessageColor = splashScreenMessageColor;
        return this;
    }

    public CustomUI setSplashScreenMessage(String splashScreenMessage) {
        this.splashScreenMessage = splashScreenMessage;
        return this;
    }

    public CustomUI setSplashScreenLoaderColor(int splashScreenLoaderColor) {
        this.splashScreenLoaderColor = splashScreenLoaderColor;
        return this;
    }

    /**
     * This flag only changes what isShowGuidanceScreen returns; apply does not send it.
     */
    public CustomUI setShowGuidanceScreen(boolean showGuidanceScreen) {
        this.showGuidanceScreen = showGuidanceScreen;
        return this;
    }

    public CustomUI setIconsColor(int iconsColor) {
        this.iconsColor = iconsColor;
        return this;
    }

    public CustomUI setGuidanceScreenInstructionTextColor(int guidanceScreenInstructionTextColor) {
        this.guidanceScreenInstructionTextColor = guidanceScreenInstructionTextColor;
        return this;
    }

    public CustomUI setGuidanceScreenInstructionText(String guidanceScreenInstructionText) {
        this.guidanceScreenInstructionText = guidanceScreenInstructionText;
        return this;
    }

    public CustomUI setGuidanceScreenInstructionImage(int guidanceScreenInstructionImage) {
        this.guidanceScreenInstructionImage = guidanceScreenInstructionImage;
        return this;
    }

    public CustomUI setGuidanceScreenFullWidthButton(boolean guidanceScreenFullWidthButton) {
        this.guidanceScreenFullWidthButton = guidanceScreenFullWidthButton;
        return this;
    }

    public CustomUI setGuidanceScreenButtonTextColor(int guidanceScreenButtonTextColor) {
        this.guidanceScreenButtonTextColor = guidanceScreenButtonTextColor;
        return this;
    }

    public CustomUI setGuidanceScreenButtonText(String guidanceScreenButtonText) {
        this.guidanceScreenButtonText = guidanceScreenButtonText;
        return this;
    }

    public CustomUI setGuidanceScreenButtonColor(int guidanceScreenButtonColor) {
        this.guidanceScreenButtonColor = guidanceScreenButtonColor;
        return this;
    }

    public CustomUI setGuidanceScreenBackgroundColor(int guidanceScreenBackgroundColor) {
        this.guidanceScreenBackgroundColor = guidanceScreenBackgroundColor;
        return this;
    }

    public CustomUI setGuidanceScreenAppBarTitle(String guidanceScreenAppBarTitle) {
        this.guidanceScreenAppBarTitle = guidanceScreenAppBarTitle;
        return this;
    }

    public CustomUI setGuidanceScreenAnimation(int guidanceScreenAnimation) {
        this.guidanceScreenAnimation = guidanceScreenAnimation;
        return this;
    }

    public CustomUI setCameraScreenMessageTextColor(int cameraScreenMessageTextColor) {
        this.cameraScreenMessageTextColor = cameraScreenMessageTextColor;
        return this;
    }

    public CustomUI setAppBarTextColor(int appBarTextColor) {
        this.appBarTextColor = appBarTextColor;
        return this;
    }

    public CustomUI setAppBarColor(int appBarColor) {
        this.appBarColor = appBarColor;
        return this;
    }

    public CustomUI setAppBarBackgroundImage(int appBarBackgroundImage) {
        this.appBarBackgroundImage = appBarBackgroundImage;
        return this;
    }

    /**
     * Getters exist for just the four values that apply does not forward.
     */
    public boolean isShowGuidanceScreen() {
        return showGuidanceScreen;
    }

    public int getSplashScreenMessageColor() {
        return splashScreenMessageColor;
    }

    public String getSplashScreenMessage() {
        return splashScreenMessage;
    }

    public int getSplashScreenLoaderColor() {
        return splashScreenLoaderColor;
    }

    /**
     * Reads the fields at call time and makes fifteen static calls: app bar and icon settings
     * first, then guidance screen settings, then the camera screen message color. This call order
     * differs from the Parcel order and does not need to match it. Null strings are passed through
     * unchecked.
     */
    public void apply() {

        FaceoffCustomization.setAppBarColor(appBarColor);
        FaceoffCustomization.setAppBarTextColor(appBarTextColor);
        FaceoffCustomization.setAppBarBackgroundImage(appBarBackgroundImage);
        FaceoffCustomization.setIconsColor(iconsColor);

        FaceoffCustomization.setGuidanceScreenBackgroundColor(guidanceScreenBackgroundColor);
        // The boolean is passed as is; the byte form exists only inside the Parcel.
        FaceoffCustomization.setGuidanceScreenFullWidthButton(guidanceScreenFullWidthButton);
        FaceoffCustomization.setGuidanceScreenButtonColor(guidanceScreenButtonColor);
        FaceoffCustomization.setGuidanceScreenButtonTextColor(guidanceScreenButtonTextColor);
        FaceoffCustomization.setGuidanceScreenInstructionTextColor(guidanceScreenInstructionTextColor);
        FaceoffCustomization.setGuidanceScreenInstructionText(guidanceScreenInstructionText);
        FaceoffCustomization.setGuidanceScreenButtonText(guidanceScreenButtonText);
        FaceoffCustomization.setGuidanceScreenInstructionImage(guidanceScreenInstructionImage);
        FaceoffCustomization.setGuidanceScreenAppBarTitle(guidanceScreenAppBarTitle);
        FaceoffCustomization.setGuidanceScreenAnimation(guidanceScreenAnimation);
        // This is the last value sent; the splash screen values and showGuidanceScreen stay behind
        // for the getters.
        FaceoffCustomization.setCameraScreenMessageTextColor(cameraScreenMessageTextColor);

    }

    /**
     * createFromParcel rebuilds through the protected Parcel constructor, and newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<CustomUI> CREATOR
            = new Parcelable.Creator<CustomUI>() {
        public CustomUI createFromParcel(Parcel in) {
            return new CustomUI(in);
        }

        public CustomUI[] newArray(int size) {
            return new CustomUI[size];
        }
    };


    /**
     * Reads in writeToParcel's order, with byte reads at positions 8 and 19 for the two booleans.
     * Moving either byte read shifts every int and string read after it.
     */
    protected CustomUI(Parcel in) {
        appBarColor = in.readInt();
        appBarTextColor = in.readInt();
        iconsColor = in.readInt();
        guidanceScreenBackgroundColor = in.readInt();
        guidanceScreenButtonColor = in.readInt();
        guidanceScreenButtonTextColor = in.readInt();
        cameraScreenMessageTextColor = in.readInt();
        guidanceScreenFullWidthButton = in.readByte() != 0;
        guidanceScreenButtonText = in.readString();
        guidanceScreenInstructionTextColor = in.readInt();
        appBarBackgroundImage = in.readInt();
        guidanceScreenInstructionText = in.readString();
        guidanceScreenAnimation = in.readInt();
        guidanceScreenInstructionImage = in.readInt();
        guidanceScreenAppBarTitle = in.readString();
        splashScreenLoaderColor = in.readInt();
        splashScreenMessageColor = in.readInt();
        splashScreenMessage = in.readString();
        showGuidanceScreen = in.readByte() != 0;
    }

    /**
     * Both booleans default to false, the images and the animation start at 0, and the instruction
     * text is three lines separated by newline characters. The app bar color and the guidance
     * button color share one literal.
     */
    public CustomUI() {
        appBarColor = 0xFF29166E;
        appBarTextColor = Color.WHITE;
        iconsColor = Color.WHITE;
        guidanceScreenBackgroundColor = Color.WHITE;
        guidanceScreenButtonColor = 0xFF29166E;
        guidanceScreenButtonTextColor = Color.WHITE;
        cameraScreenMessageTextColor = Color.WHITE;
        guidanceScreenFullWidthButton = false;
        guidanceScreenButtonText = "Continue";
        guidanceScreenInstructionTextColor = Color.BLACK;
        appBarBackgroundImage = 0;
        guidanceScreenInstructionText = "Line up your hand with the guide\nKeep your fingers together\nThen stay still.";
        guidanceScreenAnimation = 0;
        guidanceScreenInstructionImage = 0;
        guidanceScreenAppBarTitle = "Guidance";
        splashScreenLoaderColor = Color.WHITE;
        splashScreenMessageColor = Color.WHITE;
        splashScreenMessage = "Please wait...";
        showGuidanceScreen = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
