/*
 * Sends the stored location settings request to the client's service. The completion source is
 * wrapped in setPack_raw so the result can reach it.
 */
package o;

import app.NullChecks;

import android.os.RemoteException;

final class SettingsRequestHandler implements getOverScrollMode {
    private final CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda0 locationSettingsRequest;

    @Override // o.getOverScrollMode
    public final void dispatchDisplayHint(Object client, Object completion) throws RemoteException {
        // client must be a BiometricsResult and completion a r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y,
        // otherwise these casts throw.
        r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y completionSource = (r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y) completion;
        int i = moveTaskToBack.getDrawableState;
        CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda0 request = this.locationSettingsRequest;
        // A null request is accepted by the constructor and only rejected here, when the request
        // is dispatched.
        NullChecks.checkArgument(request != null, "locationSettingsRequest can't be null");
        ((shouldAttemptMigration) ((BiometricsResult) client).getService()).getDrawableState(request, new setPack_raw(completionSource), null);
    }

    SettingsRequestHandler(CrashlyticsNativeComponentDeferredProxyExternalSyntheticLambda0 locationSettingsRequest) {
        this.locationSettingsRequest = locationSettingsRequest;
    }
}
