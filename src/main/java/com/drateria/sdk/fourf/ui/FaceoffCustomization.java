/*
 * Process-wide static settings. Each setter overwrites one static field and each getter reads it
 * back, so values persist across captures until the next setter call; nothing here resets them.
 * Colour fields are ARGB ints, text fields start as empty strings, and the boolean starts false.
 * The font helpers apply a font resource only when it is non-zero and the platform is API 26 or
 * later.
 */
package com.drateria.sdk.fourf.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.Button;
import android.widget.TextView;

/**
 * Look of the capture screens and dialogs, set by the host through CustomUI, CustomDialog and
 * CustomFontFamily before the capture starts. A value of 0 for an image, animation or font means
 * the screen's own default.
 */
public class FaceoffCustomization {

    /**
     * Image and animation fields hold drawable or raw resource ids; 0 is the unset default.
     */
    private static int appBarBackgroundImage;
    /**
     * Unset colour fields stay 0, which as an ARGB int is fully transparent black.
     */
    private static int appBarColor;
    private static int appBarTextColor;
    /**
     * Text fields start as empty strings, not null; a setter stores whatever it is given, null
     * included.
     */
    private static String cameraScreenAppBarTitle = "";
    /**
     * This is the only colour with a non-zero default: opaque white.
     */
    private static int cameraScreenLeftAndRightHandInfoColor = Color.WHITE;
    private static String cameraScreenLeftHandInfo = "";
    private static int cameraScreenMessageTextColor;
    private static String cameraScreenRightHandInfo = "";
    private static int dialogBackgroundColour;
    private static int dialogButtonBackgroundColor;
    private static int dialogButtonTextColor;
    private static int dialogErrorImage;
    private static int dialogImageBackgroundColor;
    private static int dialogImageForegroundColor;
    private static int dialogLivenessFailImage;
    private static int dialogMessageColor;
    private static int dialogSuccessImage;
    private static int dialogSwitchHandImage;
    private static int dialogTimeoutImage;
    private static int dialogTitleColor;
    private static String errorDialogTitle = "";
    private static int guidanceScreenAnimation;
    private static String guidanceScreenAppBarTitle = "";
    private static int guidanceScreenBackgroundColor;
    private static int guidanceScreenButtonColor;
    private static String guidanceScreenButtonText = "";
    private static int guidanceScreenButtonTextColor;
    private static int guidanceScreenInstructionImage;
    private static String guidanceScreenInstructionText = "";
    private static int guidanceScreenInstructionTextColor;
    private static int iconsColor;
    private static String livenessFailDialogButtonText = "";
    private static String livenessFailDialogMessage = "";
    private static String livenessFailDialogTitle = "";
    private static String successDialogButtonText = "";
    private static String successDialogMessage = "";
    private static String successDialogTitle = "";
    private static String switchHandDialogButtonText = "";
    private static String switchHandDialogMessage = "";
    private static String switchHandDialogTitle = "";
    private static String timeoutDialogButtonText = "";
    private static String timeoutDialogMessage = "";
    private static String timeoutDialogTitle = "";
    /**
     * Starts false, so full-width guidance buttons must be turned on explicitly.
     */
    private static boolean fullWidthButtons;
    /**
     * The three font resource ids are always written together by setCustomFont.
     */
    private static int customFontRegular;
    private static int customFontBold;
    private static int customFontSemiBold;

    public static int getAppBarBackgroundImage() {
        return appBarBackgroundImage;
    }

    /**
     * Stored as given; passing 0 returns to the screen's own image.
     */
    public static void setAppBarBackgroundImage(int appBarBackgroundImage) {
        FaceoffCustomization.appBarBackgroundImage = appBarBackgroundImage;
    }

    public static int getAppBarColor() {
        return appBarColor;
    }

    /**
     * Stored without checks; any int is a valid ARGB colour.
     */
    public static void setAppBarColor(int appBarColor) {
        FaceoffCustomization.appBarColor = appBarColor;
    }

    public static int getAppBarTextColor() {
        return appBarTextColor;
    }

    public static void setAppBarTextColor(int appBarTextColor) {
        FaceoffCustomization.appBarTextColor = appBarTextColor;
    }

    public static String getCameraScreenAppBarTitle() {
        return cameraScreenAppBarTitle;
    }

    /**
     * Returns opaque white unless changed.
     */
    public static int getCameraScreenLeftAndRightHandInfoColor() {
        return cameraScreenLeftAndRightHandInfoColor;
    }

    public static String getCameraScreenLeftHandInfo() {
        return cameraScreenLeftHandInfo;
    }

    public static int getCameraScreenMessageTextColor() {
        return cameraScreenMessageTextColor;
    }

    public static void setCameraScreenMessageTextColor(int cameraScreenMessageTextColor) {
        FaceoffCustomization.cameraScreenMessageTextColor = cameraScreenMessageTextColor;
    }

    public static String getCameraScreenRightHandInfo() {
        return cameraScreenRightHandInfo;
    }

    public static int getDialogBackgroundColour() {
        return dialogBackgroundColour;
    }

    public static void setDialogBackgroundColour(int dialogBackgroundColour) {
        FaceoffCustomization.dialogBackgroundColour = dialogBackgroundColour;
    }

    public static int getDialogButtonBackgroundColor() {
        return dialogButtonBackgroundColor;
    }

    public static void setDialogButtonBackgroundColor(int dialogButtonBackgroundColor) {
        FaceoffCustomization.dialogButtonBackgroundColor = dialogButtonBackgroundColor;
    }

    public static int getDialogButtonTextColor() {
        return dialogButtonTextColor;
    }

    public static void setDialogButtonTextColor(int dialogButtonTextColor) {
        FaceoffCustomization.dialogButtonTextColor = dialogButtonTextColor;
    }

    public static int getDialogErrorImage() {
        return dialogErrorImage;
    }

    /**
     * Passing 0 returns the error dialog to its own image.
     */
    public static void setDialogErrorImage(int dialogErrorImage) {
        FaceoffCustomization.dialogErrorImage = dialogErrorImage;
    }

    public static int getDialogImageBackgroundColor() {
        return dialogImageBackgroundColor;
    }

    /**
     * Read by UICustomization.getImageWithBackgroundColor for each tint, so a change applies to
     * images tinted after it.
     */
    public static void setDialogImageBackgroundColor(int dialogImageBackgroundColor) {
        FaceoffCustomization.dialogImageBackgroundColor = dialogImageBackgroundColor;
    }

    public static int getDialogImageForegroundColor() {
        return dialogImageForegroundColor;
    }

    /**
     * Read by UICustomization.getImageWithForegroundColor in the same way.
     */
    public static void setDialogImageForegroundColor(int dialogImageForegroundColor) {
        FaceoffCustomization.dialogImageForegroundColor = dialogImageForegroundColor;
    }

    public static int getDialogLivenessFailImage() {
        return dialogLivenessFailImage;
    }

    public static void setDialogLivenessFailImage(int dialogLivenessFailImage) {
        FaceoffCustomization.dialogLivenessFailImage = dialogLivenessFailImage;
    }

    public static int getDialogMessageColor() {
        return dialogMessageColor;
    }

    public static void setDialogMessageColor(int dialogMessageColor) {
        FaceoffCustomization.dialogMessageColor = dialogMessageColor;
    }

    public static int getDialogSuccessImage() {
        return dialogSuccessImage;
    }

    public static void setDialogSuccessImage(int dialogSuccessImage) {
        FaceoffCustomization.dialogSuccessImage = dialogSuccessImage;
    }

    public static int getDialogSwitchHandImage() {
        return dialogSwitchHandImage;
    }

    public static void setDialogSwitchHandImage(int dialogSwitchHandImage) {
        FaceoffCustomization.dialogSwitchHandImage = dialogSwitchHandImage;
    }

    public static int getDialogTimeoutImage() {
        return dialogTimeoutImage;
    }

    public static void setDialogTimeoutImage(int dialogTimeoutImage) {
        FaceoffCustomization.dialogTimeoutImage = dialogTimeoutImage;
    }

    public static int getDialogTitleColor() {
        return dialogTitleColor;
    }

    public static void setDialogTitleColor(int dialogTitleColor) {
        FaceoffCustomization.dialogTitleColor = dialogTitleColor;
    }

    public static String getErrorDialogTitle() {
        return errorDialogTitle;
    }

    /**
     * An empty string, the default, is still a value here; this class never substitutes text for
     * it.
     */
    public static void setErrorDialogTitle(String errorDialogTitle) {
        FaceoffCustomization.errorDialogTitle = errorDialogTitle;
    }

    public static int getGuidanceScreenAnimation() {
        return guidanceScreenAnimation;
    }

    /**
     * Passing 0 keeps the guidance screen's own animation.
     */
    public static void setGuidanceScreenAnimation(int guidanceScreenAnimation) {
        FaceoffCustomization.guidanceScreenAnimation = guidanceScreenAnimation;
    }

    public static String getGuidanceScreenAppBarTitle() {
        return guidanceScreenAppBarTitle;
    }

    public static void setGuidanceScreenAppBarTitle(String guidanceScreenAppBarTitle) {
        FaceoffCustomization.guidanceScreenAppBarTitle = guidanceScreenAppBarTitle;
    }

    public static int getGuidanceScreenBackgroundColor() {
        return guidanceScreenBackgroundColor;
    }

    public static void setGuidanceScreenBackgroundColor(int guidanceScreenBackgroundColor) {
        FaceoffCustomization.guidanceScreenBackgroundColor = guidanceScreenBackgroundColor;
    }

    public static int getGuidanceScreenButtonColor() {
        return guidanceScreenButtonColor;
    }

    public static void setGuidanceScreenButtonColor(int guidanceScreenButtonColor) {
        FaceoffCustomization.guidanceScreenButtonColor = guidanceScreenButtonColor;
    }

    public static String getGuidanceScreenButtonText() {
        return guidanceScreenButtonText;
    }

    public static void setGuidanceScreenButtonText(String guidanceScreenButtonText) {
        FaceoffCustomization.guidanceScreenButtonText = guidanceScreenButtonText;
    }

    public static int getGuidanceScreenButtonTextColor() {
        return guidanceScreenButtonTextColor;
    }

    public static void setGuidanceScreenButtonTextColor(int guidanceScreenButtonTextColor) {
        FaceoffCustomization.guidanceScreenButtonTextColor = guidanceScreenButtonTextColor;
    }

    public static int getGuidanceScreenInstructionImage() {
        return guidanceScreenInstructionImage;
    }

    /**
     * Passing 0 keeps the guidance screen's own instruction image.
     */
    public static void setGuidanceScreenInstructionImage(int guidanceScreenInstructionImage) {
        FaceoffCustomization.guidanceScreenInstructionImage = guidanceScreenInstructionImage;
    }

    public static String getGuidanceScreenInstructionText() {
        return guidanceScreenInstructionText;
    }

    public static void setGuidanceScreenInstructionText(String guidanceScreenInstructionText) {
        FaceoffCustomization.guidanceScreenInstructionText = guidanceScreenInstructionText;
    }

    public static int getGuidanceScreenInstructionTextColor() {
        return guidanceScreenInstructionTextColor;
    }

    public static void setGuidanceScreenInstructionTextColor(int guidanceScreenInstructionTextColor) {
        FaceoffCustomization.guidanceScreenInstructionTextColor = guidanceScreenInstructionTextColor;
    }

    public static int getIconsColor() {
        return iconsColor;
    }

    public static void setIconsColor(int iconsColor) {
        FaceoffCustomization.iconsColor = iconsColor;
    }

    public static String getLivenessFailDialogButtonText() {
        return livenessFailDialogButtonText;
    }

    public static void setLivenessFailDialogButtonText(String livenessFailDialogButtonText) {
        FaceoffCustomization.livenessFailDialogButtonText = livenessFailDialogButtonText;
    }

    public static String getLivenessFailDialogMessage() {
        return livenessFailDialogMessage;
    }

    public static void setLivenessFailDialogMessage(String livenessFailDialogMessage) {
        FaceoffCustomization.livenessFailDialogMessage = livenessFailDialogMessage;
    }

    public static String getLivenessFailDialogTitle() {
        return livenessFailDialogTitle;
    }

    public static void setLivenessFailDialogTitle(String livenessFailDialogTitle) {
        FaceoffCustomization.livenessFailDialogTitle = livenessFailDialogTitle;
    }

    public static String getSuccessDialogButtonText() {
        return successDialogButtonText;
    }

    public static void setSuccessDialogButtonText(String successDialogButtonText) {
        FaceoffCustomization.successDialogButtonText = successDialogButtonText;
    }

    public static String getSuccessDialogMessage() {
        return successDialogMessage;
    }

    public static void setSuccessDialogMessage(String successDialogMessage) {
        FaceoffCustomization.successDialogMessage = successDialogMessage;
    }

    public static String getSuccessDialogTitle() {
        return successDialogTitle;
    }

    public static void setSuccessDialogTitle(String successDialogTitle) {
        FaceoffCustomization.successDialogTitle = successDialogTitle;
    }

    public static String getSwitchHandDialogButtonText() {
        return switchHandDialogButtonText;
    }

    public static void setSwitchHandDialogButtonText(String switchHandDialogButtonText) {
        FaceoffCustomization.switchHandDialogButtonText = switchHandDialogButtonText;
    }

    public static String getSwitchHandDialogMessage() {
        return switchHandDialogMessage;
    }

    public static void setSwitchHandDialogMessage(String switchHandDialogMessage) {
        FaceoffCustomization.switchHandDialogMessage = switchHandDialogMessage;
    }

    public static String getSwitchHandDialogTitle() {
        return switchHandDialogTitle;
    }

    public static void setSwitchHandDialogTitle(String switchHandDialogTitle) {
        FaceoffCustomization.switchHandDialogTitle = switchHandDialogTitle;
    }

    public static String getTimeoutDialogButtonText() {
        return timeoutDialogButtonText;
    }

    public static void setTimeoutDialogButtonText(String timeoutDialogButtonText) {
        FaceoffCustomization.timeoutDialogButtonText = timeoutDialogButtonText;
    }

    public static String getTimeoutDialogMessage() {
        return timeoutDialogMessage;
    }

    public static void setTimeoutDialogMessage(String timeoutDialogMessage) {
        FaceoffCustomization.timeoutDialogMessage = timeoutDialogMessage;
    }

    public static String getTimeoutDialogTitle() {
        return timeoutDialogTitle;
    }

    public static void setTimeoutDialogTitle(String timeoutDialogTitle) {
        FaceoffCustomization.timeoutDialogTitle = timeoutDialogTitle;
    }

    /**
     * Writes the field that isFullWidthButtons reads back.
     */
    public static void setGuidanceScreenFullWidthButton(boolean fullWidthButton) {
        fullWidthButtons = fullWidthButton;
    }

    public static boolean isFullWidthButtons() {
        return fullWidthButtons;
    }

    /**
     * Passing 0 for one style leaves views using that style on their own font, because
     * changeTextFont skips font 0.
     */
    public static void setCustomFont(int regular, int bold, int semiBold) {
        customFontRegular = regular;
        customFontBold = bold;
        customFontSemiBold = semiBold;
    }

    /**
     * Meant to be passed to changeTextFont or changeButtonFont as the font argument.
     */
    public static int getCustomFontRegular() {
        return customFontRegular;
    }

    public static int getCustomFontBold() {
        return customFontBold;
    }

    public static int getCustomFontSemiBold() {
        return customFontSemiBold;
    }

    /**
     * Sets the font resource on the view; fonts from resources need API 26.
     */
    public static void changeTextFont(TextView view, Context context, int font) {
        // Any failed check makes the call do nothing: a null view or context, font 0, or API 25 or
        // lower all leave the current typeface in place.
        if (view != null && context != null && font != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Resources.getFont throws Resources.NotFoundException if the id names no font
            // resource.
            Typeface typeface = context.getResources().getFont(font);
            view.setTypeface(typeface);
        }
    }

    /**
     * Button extends TextView, so the same checks and the API 26 limit apply.
     */
    public static void changeButtonFont(Button button, Context context, int font) {
        changeTextFont(button, context, font);
    }
}
