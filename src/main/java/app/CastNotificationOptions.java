/*
 * Holds a fixed set of media-notification settings and writes them into a Parcel in the
 * safe-parcel layout. The settings are a list of action strings, an int index array, a long, a
 * string, many int options and an optional actions provider. The constructor copies the list and
 * array so later changes by the caller do not leak in, and turns the raw binder into a provider
 * object. writeToParcel emits an object header with a placeholder length, then one header-prefixed
 * entry per field, back-patching each variable length as it goes and the object length at the end.
 */
package app;

import o.ParcelableBase;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CastNotificationOptions extends ParcelableBase {
    public static final Parcelable.Creator<CastNotificationOptions> CREATOR = new o.SessionSettingsCreator();
    final List<String> actions;
    final int[] actionIndices;
    // The numbers in the option names are the safe-parcel field ids they are written under.
    final long option4;
    final String option5;
    final int option6;
    final int option7;
    final int option8;
    final int option9;
    final int option10;
    final int option11;
    final int option12;
    final int option13;
    final int option14;
    final int option15;
    final int option16;
    final int option17;
    final int option18;
    final int option19;
    final int option20;
    final int option21;
    final int option22;
    final int option23;
    final int option24;
    final int option25;
    final int option26;
    final int option27;
    final int option28;
    final int option29;
    final int option30;
    final int option31;
    final int option32;
    final NotificationActionsProvider actionsProvider;

    static {
        Arrays.asList("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK", "com.google.android.gms.cast.framework.action.STOP_CASTING");
    }

    public CastNotificationOptions(List<String> actions, int[] actionIndices, long option4, String option5, int option6, int option7, int option8, int option9, int option10, int option11, int option12, int option13, int option14, int option15, int option16, int option17, int option18, int option19, int option20, int option21, int option22, int option23, int option24, int option25, int option26, int option27, int option28, int option29, int option30, int option31, int option32, IBinder binder) {
        NotificationActionsProvider provider;
        // A null list stays null, and writeToParcel then omits field 2 entirely rather than
        // writing an empty list.
        this.actions = actions == null ? null : new ArrayList<>(actions);
        this.actionIndices = actionIndices != null ? Arrays.copyOf(actionIndices, actionIndices.length) : null;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
        this.option7 = option7;
        this.option8 = option8;
        this.option9 = option9;
        this.option10 = option10;
        this.option11 = option11;
        this.option12 = option12;
        this.option13 = option13;
        this.option14 = option14;
        this.option15 = option15;
        this.option16 = option16;
        this.option17 = option17;
        this.option18 = option18;
        this.option19 = option19;
        this.option20 = option20;
        this.option21 = option21;
        this.option22 = option22;
        this.option23 = option23;
        this.option24 = option24;
        this.option25 = option25;
        this.option26 = option26;
        this.option27 = option27;
        this.option28 = option28;
        this.option29 = option29;
        this.option30 = option30;
        this.option31 = option31;
        this.option32 = option32;
        if (binder == null) {
            provider = null;
        } else {
            // queryLocalInterface returns the in-process implementation when the binder lives in
            // this process; otherwise the binder is wrapped in a proxy so calls go across Binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.media.INotificationActionsProvider");
            provider = localInterface instanceof NotificationActionsProvider ? (NotificationActionsProvider) localInterface : new NotificationActionsProviderProxy(binder);
        }
        this.actionsProvider = provider;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Safe-parcel headers: field id in the low 16 bits, length in the high 16 bits;
        // 0xFFFF there means the length follows as a separate int that is patched afterwards.
        parcel.writeInt(-45243);
        // Placeholder for the whole object's length; it is overwritten at objectStart - 4 once
        // every field is written.
        parcel.writeInt(0);
        int objectStart = parcel.dataPosition();
        List<String> actions = this.actions;
        // Null fields are skipped with no header, so a reader sees them as absent rather than as
        // an explicit null.
        if (actions != null) {
            // -65534 is 0xFFFF0002: field id 2, with its length in the next int.
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            parcel.writeStringList(actions);
            int end = parcel.dataPosition();
            // Steps back over the 4-byte placeholder to store the payload size, then returns to
            // the end so writing continues. For example, start 100 and end 132 store 32.
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
        int[] actionIndices = this.actionIndices != null ? Arrays.copyOf(this.actionIndices, this.actionIndices.length) : null;
        if (actionIndices != null) {
            // -65533 is 0xFFFF0003, field id 3 with a separate length.
            parcel.writeInt(-65533);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            parcel.writeIntArray(actionIndices);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
        // 524292 is 0x00080004: field id 4 with a fixed length of 8 bytes, so no back-patching is
        // needed for the long.
        parcel.writeInt(524292);
        parcel.writeLong(this.option4);
        String option5 = this.option5;
        if (option5 != null) {
            // -65531 is 0xFFFF0005, field id 5 with a separate length.
            parcel.writeInt(-65531);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            parcel.writeString(option5);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
        // 262150 is 0x00040006: field id 6 with a fixed length of 4 bytes. The following headers
        // count up by one through 262176, which is field 32.
        parcel.writeInt(262150);
        parcel.writeInt(this.option6);
        parcel.writeInt(262151);
        parcel.writeInt(this.option7);
        parcel.writeInt(262152);
        parcel.writeInt(this.option8);
        parcel.writeInt(262153);
        parcel.writeInt(this.option9);
        parcel.writeInt(262154);
        parcel.writeInt(this.option10);
        parcel.writeInt(262155);
        parcel.writeInt(this.option11);
        parcel.writeInt(262156);
        parcel.writeInt(this.option12);
        parcel.writeInt(262157);
        parcel.writeInt(this.option13);
        parcel.writeInt(262158);
        parcel.writeInt(this.option14);
        parcel.writeInt(262159);
        parcel.writeInt(this.option15);
        parcel.writeInt(262160);
        parcel.writeInt(this.option16);
        parcel.writeInt(262161);
        parcel.writeInt(this.option17);
        parcel.writeInt(262162);
        parcel.writeInt(this.option18);
        parcel.writeInt(262163);
        parcel.writeInt(this.option19);
        parcel.writeInt(262164);
        parcel.writeInt(this.option20);
        parcel.writeInt(262165);
        parcel.writeInt(this.option21);
        parcel.writeInt(262166);
        parcel.writeInt(this.option22);
        parcel.writeInt(262167);
        parcel.writeInt(this.option23);
        parcel.writeInt(262168);
        parcel.writeInt(this.option24);
        parcel.writeInt(262169);
        parcel.writeInt(this.option25);
        parcel.writeInt(262170);
        parcel.writeInt(this.option26);
        parcel.writeInt(262171);
        parcel.writeInt(this.option27);
        parcel.writeInt(262172);
        parcel.writeInt(this.option28);
        parcel.writeInt(262173);
        parcel.writeInt(this.option29);
        parcel.writeInt(262174);
        parcel.writeInt(this.option30);
        parcel.writeInt(262175);
        parcel.writeInt(this.option31);
        parcel.writeInt(262176);
        parcel.writeInt(this.option32);
        // The provider is written as its binder; with no provider, field 33 is left out.
        NotificationActionsProvider provider = this.actionsProvider;
        IBinder binder = null;
        if (provider != null) {
            binder = provider.asBinder();
        }
        if (binder != null) {
            // -65503 is 0xFFFF0021, field id 33 with a separate length.
            parcel.writeInt(-65503);
            parcel.writeInt(0);
            int start = parcel.dataPosition();
            parcel.writeStrongBinder(binder);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start - 4);
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
        int objectEnd = parcel.dataPosition();
        // Patches the object-level length written after the first header, so a reader can skip the
        // whole object. The position is then restored so any later writes append after it.
        parcel.setDataPosition(objectStart - 4);
        parcel.writeInt(objectEnd - objectStart);
        parcel.setDataPosition(objectEnd);
    }
}
