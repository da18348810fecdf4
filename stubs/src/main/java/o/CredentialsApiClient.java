package o;

import android.content.Context;
import android.os.Looper;

/**
 * Stand-in for the client of the Play services credentials API: that service is a sign-in service
 * of another program and is not rebuilt here. The API's client builder can make it; it never
 * connects.
 */
final class CredentialsApiClient implements Api.setIpadBundleId {
    CredentialsApiClient(Context context, Looper looper, setStartIconDrawable settings,
                         ClientOptions options, getMappingFileId.getObbDir connectionCallbacks,
                         getMappingFileId.setSplashScreenMessageColor failedListener) {
    }
}
