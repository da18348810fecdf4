/*
 * Parcelable interface carrying the string constant NULL for implementers.
 */
package o;

import android.os.Parcelable;

public interface NullSafeParcelable extends Parcelable {
    public static final String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
