/*
 * Sets a PopupWindow's overlap-anchor flag and window layout type across Android versions. From
 * API 23 onward it calls the public methods through PopupWindowApi23. On older versions it reaches
 * the private mOverlapAnchor field or the setWindowLayoutType method by reflection. The reflective
 * member is looked up once per process and cached in static fields. A fetched flag records that
 * the lookup happened, whether or not it found anything.
 */
package o;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PopupWindowHelper {
    private static boolean overlapAnchorFieldFetched;
    private static boolean setWindowLayoutTypeMethodFetched;
    private static Method setWindowLayoutTypeMethod;
    private static Field overlapAnchorField;

    public static void showAsDropDown(PopupWindow popupWindow, View view, int xOffset, int yOffset, int gravity) {
        popupWindow.showAsDropDown(view, xOffset, yOffset, gravity);
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PopupWindowApi23.setOverlapAnchor(popupWindow, overlapAnchor);
            return;
        }
        // The flag is set even when the lookup fails, so a missing field is not searched for again
        // and later calls do nothing.
        if (!overlapAnchorFieldFetched) {
            try {
                Field declaredField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
                overlapAnchorField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", e);
            }
            overlapAnchorFieldFetched = true;
        }
        Field field = overlapAnchorField;
        // A null field means the lookup failed; the call then leaves the popup unchanged.
        if (field != null) {
            try {
                // The boolean is boxed because Field.set takes an Object.
                field.set(popupWindow, Boolean.valueOf(overlapAnchor));
            } catch (IllegalAccessException e) {
                Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", e);
            }
        }
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PopupWindowApi23.setWindowLayoutType(popupWindow, layoutType);
            return;
        }
        // The cached lookup works as it does for the overlap field. Here, both the lookup and the
        // invocation ignore exceptions silently, without logging.
        if (!setWindowLayoutTypeMethodFetched) {
            try {
                Method declaredMethod = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", new Class[]{Integer.TYPE});
                setWindowLayoutTypeMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (Exception ignored) {
            }
            setWindowLayoutTypeMethodFetched = true;
        }
        Method method = setWindowLayoutTypeMethod;
        if (method != null) {
            try {
                // The int is boxed to match the single Integer.TYPE parameter found by
                // getDeclaredMethod.
                method.invoke(popupWindow, new Object[]{Integer.valueOf(layoutType)});
            } catch (Exception ignored) {
            }
        }
    }

    static class PopupWindowApi23 {
        static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
            popupWindow.setOverlapAnchor(overlapAnchor);
        }

        static boolean getOverlapAnchor(PopupWindow popupWindow) {
            return popupWindow.getOverlapAnchor();
        }

        static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
            popupWindow.setWindowLayoutType(layoutType);
        }

        static int getWindowLayoutType(PopupWindow popupWindow) {
            return popupWindow.getWindowLayoutType();
        }
    }
}
