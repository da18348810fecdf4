package com.drateria.sdk.fourf;

import com.drateria.sdk.fourf.camera.IFourFCamera;

/**
 * STAND-IN for the bridge to the FourF native capture and matching library, which is not part
 * of this project. It is reached only after FourFLoader accepted a licence, which the stand-in
 * loader never does; a capture started anyway fails at once with EXCEPTION, and nothing matches.
 */
public class FourFIntegrationWrapper {

    public static class BioMatchRes {
        public final boolean authorized;
        public final byte[] updatedGallery;

        public BioMatchRes(boolean authorized, byte[] updatedGallery) {
            this.authorized = authorized;
            this.updatedGallery = updatedGallery;
        }
    }

    public static void registerCamera(IFourFCamera camera) {
    }

    public static void registerGui(FourFUIWrapper gui) {
    }

    private static void fail(ResponseCallbacks callbacks) {
        if (callbacks instanceof FourFCallbacks) {
            ((FourFCallbacks) callbacks).failure.execute(ResponseCallbacks.FailureCallbackReason.EXCEPTION);
        }
    }

    public static void enroll(String config, ResponseCallbacks callbacks) {
        fail(callbacks);
    }

    public static void authenticate(String config, ResponseCallbacks callbacks) {
        fail(callbacks);
    }

    public static void doExport(String config, ResponseCallbacks callbacks) {
        fail(callbacks);
    }

    public static BioMatchRes bioMatch(byte[] probe, byte[] gallery) {
        return new BioMatchRes(false, new byte[0]);
    }
}
