/*
 * Declares a callback that receives whether biometric verification succeeded.
 */
package o;

public interface BiometricCallbackHost extends CallbackHostBase {

    public interface Callback {
        void onResult(boolean biometricVerified);
    }
}
