package o;

import android.os.IBinder;

public final class RemoteActionCompatParcelizer extends CastDevice implements setCloseIconEndPadding {
    RemoteActionCompatParcelizer(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastService");
    }
}
