/*
 * Wraps a required IObjectWrapper, rejecting null at construction with a NullPointerException so
 * the final field is never null.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BaseTransientBottomBarBehavior {
    final IObjectWrapper objectWrapper;

    public BaseTransientBottomBarBehavior(IObjectWrapper iObjectWrapper) {
        if (iObjectWrapper == null) {
            throw new NullPointerException("null reference");
        }
        this.objectWrapper = iObjectWrapper;
    }
}
