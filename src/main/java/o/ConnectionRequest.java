package o;

import com.google.android.gms.common.api.internal.SignInConnectionListener;

/**
 * A request to sign in on a connected client; the connection state tells it through onComplete
 * once signing in has finished.
 */
public interface ConnectionRequest extends SignInConnectionListener {
}
