/*
 * Recolours dialog images with the two dialog image colours set in FaceoffCustomization, read at
 * the moment of each call.
 */
package com.drateria.sdk.fourf;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.drateria.sdk.fourf.ui.FaceoffCustomization;

/**
 * Dialog images tinted with the host's dialog colours.
 */
public class UICustomization {

    public static Drawable getImageWithBackgroundColor(Drawable image) {
        return tint(image, FaceoffCustomization.getDialogImageBackgroundColor());
    }

    public static Drawable getImageWithForegroundColor(Drawable image) {
        return tint(image, FaceoffCustomization.getDialogImageForegroundColor());
    }

    private static Drawable tint(Drawable image, int color) {
        // mutate() lets the colour filter change this drawable without changing other drawables
        // loaded from the same resource.
        Drawable tinted = image.mutate();
        // SRC_IN keeps the image's alpha and replaces its colour, so opaque pixels take the given
        // colour and transparent ones stay transparent.
        tinted.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return tinted;
    }
}
