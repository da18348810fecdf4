package com.drateria.sdk.fourf;

import com.drateria.sdk.support.ui.AspectRatioSafeFrameLayout;

/**
 * The capture screen as the activity registers it with the FourF library.
 */
public class FourFUIWrapper {

    private final FourFUIInterface ui;

    public FourFUIWrapper(FourFUIInterface ui) {
        this.ui = ui;
    }

    public void onReady(onFourFFragmentReadyListener listener) {
        ui.onReady(listener);
    }

    public AspectRatioSafeFrameLayout getPreviewHolder() {
        return ui.getPreviewHolder();
    }

    public void dismiss(FourFUIInterface.FourFFinishReason reason) {
        ui.dismiss(reason);
    }
}
