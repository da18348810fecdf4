/*
 * Issues a display-hint request on the sign-in service. A failure becomes the result itself,
 * because a Status is already an ApiResult here.
 */
package o;

import android.os.RemoteException;

final class ApiResultHolder extends TypedResultHolder {
    ApiResultHolder(ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public final void doExecute(ApiSpec.Client client) throws RemoteException {
        // The cast assumes the client built for the sign-in API is a SignInGmsClient.
        SignInGmsClient gmsClient = (SignInGmsClient) client;
        ((ServiceClient) gmsClient.getService()).requestDisplayHint(new DisplayHintResultAdapter(this), gmsClient.getRequestOptions());
    }

    @Override
    public final ApiResult createFailedResult(com.google.android.gms.common.api.Status status) {
        return status;
    }
}
