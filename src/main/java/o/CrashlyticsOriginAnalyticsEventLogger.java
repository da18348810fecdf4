/*
 * Client-side Binder proxy that turns each interface call into a numbered transaction on the
 * wrapped IBinder. Each working method gets a request Parcel from the base class, writes its
 * arguments in a fixed order and passes the Parcel to the base with an integer transaction code.
 * Methods with a result read it from the reply Parcel and then recycle that Parcel. The codes and
 * the write order form the contract with the remote side, so changing either breaks how the other
 * end decodes the call.
 */
package o;

import app.BinderProxyBase;

import app.ParcelHelper;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class CrashlyticsOriginAnalyticsEventLogger extends BinderProxyBase implements isEnrollment {
    /**
     * Wraps the remote IBinder, and the descriptor string given to the base names the remote
     * interface these transactions address.
     */
    CrashlyticsOriginAnalyticsEventLogger(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    /**
     * Code 19 writes the bundle before the property, which is the order the remote reader must
     * follow, and no reply is read.
     */
    @Override
    public final void sendBundle(Bundle bundle, ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, conditionalUserProperty);
        transactOneway(19, data);
    }

    @Override
    public final void setSplashScreenMessageColor(setLastVerticalBias setlastverticalbias) throws RemoteException {
        throw null;
    }

    /**
     * Code 17 decodes the reply as a list of setLastVerticalBias through its CREATOR, so the
     * remote side must have written that element type.
     */
    @Override
    public final List cancel(String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = transactForResult(17, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(setLastVerticalBias.CREATOR);
        // The reply is recycled only after the list has been built from it, since reading a Parcel
        // after it goes back to the pool would read reused data.
        reply.recycle();
        return createTypedArrayList;
    }

    /**
     * Code 6 sends only the property and reads no reply.
     */
    @Override
    public final void cancel(ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, conditionalUserProperty);
        transactOneway(6, data);
    }

    @Override
    public final void cancel(MetaBiometricComponent metaBiometricComponent, String str, String str2) throws RemoteException {
        throw null;
    }

    /**
     * Code 18 carries the same single-property payload as code 6, but the number selects a
     * different remote operation.
     */
    @Override
    public final void dispatchDisplayHint(ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, conditionalUserProperty);
        transactOneway(18, data);
    }

    /**
     * Code 16 writes two strings and then the property, and decodes the reply the same way as code
     * 17.
     */
    @Override
    public final List getDrawableState(String str, String str2, ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, conditionalUserProperty);
        Parcel reply = transactForResult(16, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(setLastVerticalBias.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    /**
     * Code 4 sends only the property and reads no reply.
     */
    @Override
    public final void getDrawableState(ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, conditionalUserProperty);
        transactOneway(4, data);
    }

    /**
     * Code 9 returns the byte array from the reply, and Parcel.createByteArray yields null when
     * the remote side wrote a null array.
     */
    @Override
    public final byte[] getDrawableState(MetaBiometricComponent metaBiometricComponent, String str) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, metaBiometricComponent);
        data.writeString(str);
        Parcel reply = transactForResult(9, data);
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    /**
     * Code 11 reads its result as a single string from the reply.
     */
    @Override
    public final String getObbDir(ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, conditionalUserProperty);
        Parcel reply = transactForResult(11, data);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getObbDir(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        int i = ParcelHelper.FLAGS;
        // The boolean goes over the wire as an int, 1 for true and 0 for false.
        data.writeInt(z ? 1 : 0);
        // Code 15 decodes a list of ParcelableValue, unlike codes 16 and 17, which return
        // setLastVerticalBias lists.
        Parcel reply = transactForResult(15, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ParcelableValue.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    /**
     * Code 14 returns the same element type as code 15, but writes two strings, the flag and then
     * the property, in that order.
     */
    @Override
    public final List getObbDir(String str, String str2, boolean z, ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        data.writeString(str2);
        int i = ParcelHelper.FLAGS;
        data.writeInt(z ? 1 : 0);
        ParcelHelper.writeParcelable(data, conditionalUserProperty);
        Parcel reply = transactForResult(14, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ParcelableValue.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    /**
     * Code 1 writes the component before the property and reads no reply.
     */
    @Override
    public final void getObbDir(MetaBiometricComponent metaBiometricComponent, ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, metaBiometricComponent);
        ParcelHelper.writeParcelable(data, conditionalUserProperty);
        transactOneway(1, data);
    }

    /**
     * Code 7 writes the property and then the flag as an int, and its reply is a ParcelableValue
     * list.
     */
    @Override
    public final List setSplashScreenMessageColor(ConditionalUserProperty conditionalUserProperty, boolean z) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, conditionalUserProperty);
        data.writeInt(z ? 1 : 0);
        Parcel reply = transactForResult(7, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ParcelableValue.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    /**
     * Code 10 writes the long first and then the three strings in argument order.
     */
    @Override
    public final void setSplashScreenMessageColor(long j, String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        transactOneway(10, data);
    }

    /**
     * Code 12 writes the setLastVerticalBias value before the property.
     */
    @Override
    public final void setSplashScreenMessageColor(setLastVerticalBias setlastverticalbias, ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, setlastverticalbias);
        ParcelHelper.writeParcelable(data, conditionalUserProperty);
        transactOneway(12, data);
    }

    /**
     * Code 2 writes the ParcelableValue before the property.
     */
    @Override
    public final void setSplashScreenMessageColor(ParcelableValue parcelableValue, ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, parcelableValue);
        ParcelHelper.writeParcelable(data, conditionalUserProperty);
        transactOneway(2, data);
    }

    /**
     * Code 20 sends only the property and reads no reply.
     */
    @Override
    public final void setSplashScreenMessageColor(ConditionalUserProperty conditionalUserProperty) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeParcelable(data, conditionalUserProperty);
        transactOneway(20, data);
    }
}
