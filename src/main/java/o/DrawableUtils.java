/*
 * Static helpers for Android drawables: tinting by colour or ColorStateList, loading an
 * AttributeSet from an XML resource whose root tag must match a given name, stacking one drawable
 * centred over another, adding the checked state to a state array, setting an outline path, and
 * reading a ColorStateList from solid-colour drawables. The methods share no state and are called
 * independently. Several of them branch on Build.VERSION.SDK_INT to pick the platform call
 * available at runtime.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import androidx.core.graphics.drawable.DrawableCompat;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableUtils {
    /**
     * A tintColor of 0 means "remove tint". On API 21 exactly, the colour is applied as an SRC_IN
     * colour filter; on other levels it goes through DrawableCompat's tint.
     */
    public static void applyTint(Drawable drawable, int tintColor) {
        boolean hasTint = tintColor != 0;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (hasTint) {
                drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            } else {
                drawable.setColorFilter(null);
            }
        } else if (hasTint) {
            DrawableCompat.setTint(drawable, tintColor);
        } else {
            DrawableCompat.setTintList(drawable, null);
        }
    }

    public static AttributeSet loadBadgeAttributes(Context context, int resId, CharSequence badgeName) {
        try {
            XmlPullParser parser = context.getResources().getXml(resId);
            int type;
            // Skips parser events until a START_TAG (2) or END_DOCUMENT (1), so a leading
            // declaration or whitespace does not matter.
            do {
                type = parser.next();
                if (type == 2) {
                    break;
                }
            } while (type != 1);
            // Reaching this with type 1 means the document ended without any element.
            if (type != 2) {
                throw new XmlPullParserException("No start tag found");
            } else if (!TextUtils.equals(parser.getName(), badgeName)) {
                throw new XmlPullParserException("Must have a <" + badgeName + "> start tag");
            } else {
                return Xml.asAttributeSet(parser);
            }
        } catch (XmlPullParserException | IOException e) {
            Resources.NotFoundException exception = new Resources.NotFoundException("Can't load badge resource ID #0x" + Integer.toHexString(resId));
            exception.initCause(e);
            throw exception;
        }
    }

    /**
     * With a non-null tint, the result is a mutated DrawableCompat wrapper and may be a different
     * object from the input; the mode is set only when tintMode is non-null. With no tint, the
     * same object is returned, mutated only when setBackground is true.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode, boolean setBackground) {
        if (drawable == null) {
            return null;
        }
        if (tint != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (tintMode != null) {
                DrawableCompat.setTintMode(drawable, tintMode);
            }
        } else if (setBackground) {
            drawable.mutate();
        }
        return drawable;
    }

    public static Drawable layerDrawables(Drawable back, Drawable layer) {
        // If either drawable is null, the other is returned as is, with no LayerDrawable built.
        if (back == null) {
            return layer;
        }
        if (layer == null) {
            return back;
        }
        int layerWidth = layer.getIntrinsicWidth();
        // An intrinsic size of -1 means "none", so the back drawable's size is used instead.
        if (layerWidth == -1) {
            layerWidth = back.getIntrinsicWidth();
        }
        int layerHeight = layer.getIntrinsicHeight();
        if (layerHeight == -1) {
            layerHeight = back.getIntrinsicHeight();
        }
        // Shrinks an oversized layer to fit inside the back drawable while keeping its aspect
        // ratio. For example, a 200x100 layer over a 100x100 back has ratio 2 ≥ 1, so it becomes
        // 100x50.
        if (layerWidth > back.getIntrinsicWidth() || layerHeight > back.getIntrinsicHeight()) {
            float ratio = (float) layerWidth / layerHeight;
            if (ratio >= (float) back.getIntrinsicWidth() / back.getIntrinsicHeight()) {
                layerWidth = back.getIntrinsicWidth();
                layerHeight = (int) (layerWidth / ratio);
            } else {
                layerHeight = back.getIntrinsicHeight();
                layerWidth = (int) (layerHeight * ratio);
            }
        }
        LayerDrawable drawable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable = new LayerDrawable(new Drawable[]{back, layer});
            drawable.setLayerSize(1, layerWidth, layerHeight);
            // The layer is centered over the back drawable.
            drawable.setLayerGravity(1, Gravity.CENTER);
        } else {
            drawable = new LayerDrawable(new Drawable[]{back, layer});
            // Before API 23, centring is done with equal insets. For example, a 100x100 back with
            // a 100x50 layer gives insets of 0 horizontally and 25 vertically. Negative insets are
            // clamped to 0.
            int centerX = Math.max((back.getIntrinsicWidth() - layerWidth) / 2, 0);
            int centerY = Math.max((back.getIntrinsicHeight() - layerHeight) / 2, 0);
            drawable.setLayerInset(1, centerX, centerY, centerX, centerY);
        }
        return drawable;
    }

    // 16842912 is android.R.attr.state_checked
    public static int[] withCheckedState(int[] stateSet) {
        // Checks each slot in order. If it finds the checked value first, the original array is
        // returned. If it finds a 0 first, a clone is returned with that slot replaced. With
        // neither, the array grows by one. Examples: {5, 0, 0} becomes {5, checked, 0}; {} becomes
        // {checked}.
        for (int i = 0; i < stateSet.length; i++) {
            int state = stateSet[i];
            if (state == 16842912) {
                return stateSet;
            }
            if (state == 0) {
                int[] copy = (int[]) stateSet.clone();
                copy[i] = 16842912;
                return copy;
            }
        }
        int[] newStateSet = Arrays.copyOf(stateSet, stateSet.length + 1);
        newStateSet[stateSet.length] = 16842912;
        return newStateSet;
    }

    public static void setOutlinePath(Outline outline, Path path) {
        // From API 30 any path is accepted. On API 29, an IllegalArgumentException from
        // setConvexPath is swallowed and the outline is left as it was. Below 29, only convex
        // paths are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Outline.setPath(outline, path);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                Api29Outline.setConvexPath(outline, path);
            } catch (IllegalArgumentException e) {
            }
        } else if (path.isConvex()) {
            Api29Outline.setConvexPath(outline, path);
        }
    }

    /**
     * Nested holder classes keep each level-specific Outline call in its own class.
     */
    static final class Api30Outline {
        static void setPath(Outline outline, Path path) {
            outline.setPath(path);
        }
    }

    static final class Api29Outline {
        static void setConvexPath(Outline outline, Path path) {
            outline.setConvexPath(path);
        }
    }

    /**
     * A ColorDrawable yields a single-colour list. From API 29 a ColorStateListDrawable yields its
     * own list. Any other drawable gives null.
     */
    public static ColorStateList getColorStateList2(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }
}
