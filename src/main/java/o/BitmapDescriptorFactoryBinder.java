package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The maps service's bitmap descriptor factory
 * (com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate), which the maps
 * initialisation hands to PersistedInstallationEntryBuilder.descriptorFactory.
 */
public interface BitmapDescriptorFactoryBinder extends IInterface {
    /** The wrapped bitmap descriptor for the drawable resource id. */
    IObjectWrapper fromResource(int resourceId) throws RemoteException;
}
