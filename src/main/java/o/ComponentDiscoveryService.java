package o;

import androidx.lifecycle.MutableLiveData;

/**
 * A value that observers watch; dispatchDisplayHint hands a new value to them on the main thread,
 * from whatever thread sets it.
 */
public class ComponentDiscoveryService<T> extends MutableLiveData<T> {
    public final void dispatchDisplayHint(T value) {
        postValue(value);
    }
}
