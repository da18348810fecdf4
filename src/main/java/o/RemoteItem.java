package o;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * An item made by a remote provider; its wrapper is what is handed across the binder.
 */
public interface RemoteItem {
    IObjectWrapper getWrapper();
}
