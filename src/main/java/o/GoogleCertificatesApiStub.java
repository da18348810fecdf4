/*
 * Turns an IBinder into an onWindowSystemUiVisibilityChanged for the Google certificates interface
 * descriptor.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends setBinaries implements onWindowSystemUiVisibilityChanged {
	public static onWindowSystemUiVisibilityChanged asInterface(IBinder binder) {
		// A null binder yields null. A local object that already implements the type is returned
		// as is; anything else is wrapped in a new kickOffFourF around the binder.
		if (binder == null) {
			return null;
		} else {
			IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
			return (onWindowSystemUiVisibilityChanged) (localInterface instanceof onWindowSystemUiVisibilityChanged ? (onWindowSystemUiVisibilityChanged) localInterface : new kickOffFourF(binder));
		}
	}

	protected GoogleCertificatesApiStub() {
		super(null);
	}
}
