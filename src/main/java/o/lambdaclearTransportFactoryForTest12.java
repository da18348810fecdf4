package o;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The view model base of the program's screens that keep state across configuration changes;
 * getObbDir is told when the view model is cleared, so that it can release what it holds.
 */
public abstract class lambdaclearTransportFactoryForTest12 extends AndroidViewModel {
    public lambdaclearTransportFactoryForTest12(Application application) {
        super(application);
    }

    public void getObbDir() {
    }

    @Override
    protected final void onCleared() {
        getObbDir();
    }
}
