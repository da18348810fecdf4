package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Registers a receiver the way the served Play services base library does on every API level.
 */
final class ReceiverUtils {
    private ReceiverUtils() {
    }

    static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return com.google.android.gms.internal.base.zao.zaa(context, receiver, filter);
    }
}
