package o;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Resolves theme attributes to an int. A resource reference is resolved through
 * ContextCompat.getColor, and an inline value is returned as its raw data.
 */
public final class InstallIdProviderInstallIds {
    public static int getDrawableState(View view, int i) {
        Context context = view.getContext();
        TypedValue typedValue = MaterialAttributes.resolveTypedValueOrThrow(view.getContext(), i, view.getClass().getCanonicalName());
        // A nonzero resourceId means the attribute points at a resource. Zero means the value is
        // held inline in data.
        return typedValue.resourceId != 0 ? ContextCompat.getColor(context, typedValue.resourceId) : typedValue.data;
    }

    public static int dispatchDisplayHint(Context context, int i, String str) {
        // Always resolves the fixed theme attribute 2130968928; the int argument is not used.
        TypedValue typedValue = MaterialAttributes.resolveTypedValueOrThrow(context, 2130968928, str);
        return typedValue.resourceId != 0 ? ContextCompat.getColor(context, typedValue.resourceId) : typedValue.data;
    }

    public static int getObbDir(Context context, int i, int i2) {
        Integer num;
        TypedValue typedValue = new TypedValue();
        boolean resolved = false;
        // Passing true follows attribute references, so a reference to another attribute ends at
        // its final value.
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            resolved = true;
        }
        // A failed resolve discards the TypedValue, so the default i2 is returned rather than
        // stale data.
        if (!resolved) {
            typedValue = null;
        }
        if (typedValue != null) {
            num = Integer.valueOf(typedValue.resourceId != 0 ? ContextCompat.getColor(context, typedValue.resourceId) : typedValue.data);
        } else {
            num = null;
        }
        // Falls back to the given default when the attribute is not set in the theme.
        return num != null ? num.intValue() : i2;
    }
}
