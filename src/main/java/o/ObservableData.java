/*
 * LiveData subclass that makes postValue and setValue public; postValue is final here, and
 * setValue can still be overridden.
 */
package o;

import androidx.lifecycle.LiveData;

public class ObservableData<T> extends LiveData<T> {
    @Override // androidx.lifecycle.LiveData
    public final void postValue(T t) {
        super.postValue(t);
    }

    @Override // androidx.lifecycle.LiveData
    public void setValue(T t) {
        super.setValue(t);
    }
}
