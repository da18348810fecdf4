package o;

import androidx.lifecycle.LiveData;

/**
 * Both overrides only forward to LiveData; the first is final, so subclasses cannot change it.
 */
public class ObservableData<T> extends LiveData<T> {
    @Override // androidx.lifecycle.LiveData
    public final void dispatchDisplayHint(T t) {
        super.dispatchDisplayHint(t);
    }

    @Override // androidx.lifecycle.LiveData
    public void getDrawableState(T t) {
        super.getDrawableState(t);
    }
}
