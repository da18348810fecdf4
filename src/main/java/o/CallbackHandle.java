package o;

import com.google.android.gms.cast.Cast;

/**
 * Receives the messages a Cast receiver application sends on one namespace.
 */
interface CallbackHandle extends Cast.MessageReceivedCallback {
}
