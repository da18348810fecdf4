package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The program's view helpers, handed on to the served ViewCompat.
 */
public final class ViewSupport {
    private ViewSupport() {
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    /** 0 is left-to-right, 1 right-to-left. */
    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        ViewCompat.setPaddingRelative(view, start, top, end, bottom);
    }

    public static int getPaddingStart(View view) {
        return ViewCompat.getPaddingStart(view);
    }

    public static int getPaddingEnd(View view) {
        return ViewCompat.getPaddingEnd(view);
    }

    public static boolean isAttachedToWindow(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }

    public static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /** The controller of the window that holds the view, or null while it is in none. */
    public static WindowInsetsControllerCompat getInsetsController(View view) {
        return ViewCompat.getWindowInsetsController(view);
    }

    public static int getMinimumHeight(View view) {
        return ViewCompat.getMinimumHeight(view);
    }

    /** Keeps the attributes a view was inflated with, for the layout inspector. */
    public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attributeSet, typedArray, defStyleAttr, defStyleRes);
    }
}
