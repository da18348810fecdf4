/*
 * Sets up the base biometric capture activity: whether it shows its instruction screen, which
 * key-value store it opens, and which fragment draws the capture UI.
 */
package com.zenvonix.faceoff.fingerprint;

import androidx.fragment.app.Fragment;
import com.drateria.sdk.defaultdata.DataStorage;
import com.drateria.sdk.fourf.FourFBiometricsActivity;
import com.drateria.sdk.fourf.FourFUIInterface;
import com.drateria.sdk.fourf.ui.FourFUIFragment;
import com.drateria.sdk.model.data.persistence.IKVStore;


public class FaceoffFourFBiometricsActivity extends FourFBiometricsActivity {

    @Override
    public boolean showInstructionScreen(){
        // When the extra is missing the result is true, so a caller must pass false to skip the
        // screen.
        return getIntent().getBooleanExtra("showInstructionScreen", true);
    }
    @Override
    public IKVStore openStorage() {
        return DataStorage.getDefaultStorage();
    }

    @Override
    public <FourFFragmentInterfaceUnion extends Fragment & FourFUIInterface> FourFFragmentInterfaceUnion fragmentToShow() {
        // Each call creates a new fragment; no instance is reused.
        FourFUIFragment f = new FourFUIFragment();
        // The cast is unchecked; it holds only while FourFUIFragment is both an
        // Fragment and a FourFUIInterface.
        return (FourFFragmentInterfaceUnion) f;
    }
}
