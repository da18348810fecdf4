/*
 * Answers whether a client's required Google Play services version is usable, memoizing each
 * answer in a SparseIntArray keyed by the client's minimum APK version. checkApiAvailability
 * consults getCachedStatus first and calls the AvailabilityChecker only on a miss, then stores the
 * result; clear empties the memo so later calls check again.
 */
package o;

import app.NullChecks;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class ApiAvailabilityCache {
    /**
     * Maps minimum APK version to status; -1 is the miss sentinel, so a stored -1 is looked up
     * again on the next call.
     */
    private final SparseIntArray cache;
    private AvailabilityChecker checker;

    @ResultIgnorabilityUnspecified
    public final int checkApiAvailability(Context context, ApiRegistry.Client client) {
        NullChecks.requireNonNull(context);
        NullChecks.requireNonNull(client);
        // Clients that need no Play services get 0 without touching the cache.
        if (!client.requiresGooglePlayServices()) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        int cachedStatus = getCachedStatus(context, minApkVersion);
        if (cachedStatus == -1) {
            // A newer version already known to be available covers this one.
            int i2 = -1;
            int i3 = 0;
            while (true) {
                if (i3 >= this.cache.size()) {
                    break;
                }
                int keyAt = this.cache.keyAt(i3);
                // Example: with {20: 0} cached and minApkVersion 10, key 20 matches, so 0 is
                // stored under 10 and the checker is not called.
                if (keyAt > minApkVersion && this.cache.get(keyAt) == 0) {
                    i2 = 0;
                    break;
                }
                i3++;
            }
            if (i2 == -1) {
                i2 = this.checker.check(context, minApkVersion);
            }
            this.cache.put(minApkVersion, i2);
            return i2;
        }
        return cachedStatus;
    }

    public final int getCachedStatus(Context context, int i) {
        return this.cache.get(i, -1);
    }

    public final void clear() {
        this.cache.clear();
    }

    public ApiAvailabilityCache() {
        this(AvailabilityCheckerProvider.getDefault());
    }

    public ApiAvailabilityCache(AvailabilityChecker availabilityChecker) {
        this.cache = new SparseIntArray();
        NullChecks.requireNonNull(availabilityChecker);
        this.checker = availabilityChecker;
    }
}
