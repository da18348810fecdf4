/*
 * Callback interface with four lifecycle-named hooks that take an Activity, LayoutInflater or
 * Bundle, plus seven no-argument callbacks.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface BiometricResultsParser {
    void onAttach(Activity activity, Bundle bundle, Bundle bundle2);

    /**
     * The only method that returns a value, the View built from the inflater.
     */
    View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    void cancel();

    void dispatchDisplayHint();

    void getDrawableState();

    void getObbDir();

    void setIconSize();

    void onSaveInstanceState(Bundle bundle);

    void setIpadBundleId();

    void setSplashScreenMessageColor();

    void onViewCreated(Bundle bundle);
}
