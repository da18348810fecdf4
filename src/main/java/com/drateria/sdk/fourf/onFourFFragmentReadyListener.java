/*
 * One-method callback passed through FourFUIInterface.onReady and FourFUIWrapper.onReady.
 */
package com.drateria.sdk.fourf;

public interface onFourFFragmentReadyListener {

    void onFourFFragmentReady();
}
