/*
 * Base for null-safe parcelables that report no special contents (flag 0).
 */
package o;

public abstract class ParcelableBase implements NullSafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
