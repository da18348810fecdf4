/*
 * Clearable store that keeps a reference to the Android Application it was built with.
 */
package app;

import android.app.Application;

public class ApplicationModel extends ClearableStore {
    public final Application application;

    public ApplicationModel(Application application) {
        this.application = application;
    }
}
