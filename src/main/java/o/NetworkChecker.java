/*
 * Reports whether the device has a connected active network, calling ensureInitialized first and
 * then querying the platform connectivity service. It also answers false to isLoggable.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker extends BaseChecker {
  public NetworkChecker(AnalyticsCore analyticsCore) {
    super(analyticsCore);
  }

  public final boolean isNetworkAvailable() {
    ensureInitialized();
    ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo;
    try {
      activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
    } catch (SecurityException e) {
      // Without network-state permission the query can throw SecurityException. Treating that as
      // no network makes the method return false instead of throwing.
      activeNetworkInfo = null;
    }
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  @Override
  protected final boolean isLoggable() {
    return false;
  }
}
