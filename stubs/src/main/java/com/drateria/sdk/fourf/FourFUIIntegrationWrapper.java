package com.drateria.sdk.fourf;

import com.drateria.sdk.fourf.FourFUIInterface.UserAction;

/**
 * STAND-IN for the screen-to-library calls of the FourF native capture library (not part of
 * this project). No capture runs in the stand-in, so the user's requests have nothing to reach.
 */
public class FourFUIIntegrationWrapper {

    public static void requestCancel() {
    }

    public static void requestSwitchHand() {
    }

    public static void requestHelp() {
    }

    public static void handledBlockingUIInstruction(UserAction action) {
    }
}
