package o;

/**
 * The flags every resolution PendingIntent is created with, taken from the served Play services
 * base library.
 */
class FlagsHolder {
    static final int baseFlags = com.google.android.gms.internal.base.zap.zaa;
}
