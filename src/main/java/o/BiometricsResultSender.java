/*
 * Contract for passing a biometrics result, its capture settings and a flag on to a completion
 * handle.
 */
package o;

import android.os.RemoteException;

interface BiometricsResultSender {
    void sendResult(BiometricsResult biometricsResult, BiometricsCapture.Settings settings, boolean flag, CompletableResult completableResult) throws RemoteException;
}
