/*
 * Wraps a marker delegate and forwards position, tag, equality and hash queries to it. Each
 * RemoteException becomes an unchecked RemoteCallException, so callers need not catch it.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public class MarkerWrapper {
    public MarkerDelegate delegate;

    public MarkerWrapper(MarkerDelegate obj) {
        // A null delegate is rejected here, so every later call has a target.
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
        this.delegate = obj;
    }

    public final LatLng getPosition() {
        try {
            return this.delegate.getPosition();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final Object unwrap() {
        try {
            // The delegate holds the tag in wrapped form, and ObjectWrapper.unwrap turns it back
            // into the plain object.
            return ObjectWrapper.unwrap(this.delegate.getTag());
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MarkerWrapper)) {
            return false;
        }
        try {
            // Both equality and hashCode ask the delegate, so wrappers compare by the underlying
            // marker rather than by wrapper identity.
            return this.delegate.equalsRemote(((MarkerWrapper) obj).delegate);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
