/*
 * Turns a binder for the circle delegate interface into a CircleDelegate. It returns the
 * in-process object when the binder holds one and otherwise wraps the binder in a proxy for remote
 * calls.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

import app.BaseBinder;

public abstract class CircleDelegateStub extends BaseBinder implements CircleDelegate {
    public static CircleDelegate asInterface(IBinder iBinder) {
        // A null binder gives null.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
        return queryLocalInterface instanceof CircleDelegate ? (CircleDelegate) queryLocalInterface : new CircleDelegateProxy(iBinder);
    }

    protected CircleDelegateStub() {
        super(null);
    }
}
