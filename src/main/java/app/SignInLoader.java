/*
 * Starts sign-in on each GoogleApiClient in its set and blocks the loader's background thread
 * until each started attempt calls onComplete, which releases one semaphore permit.
 */
package app;

import android.content.Context;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class SignInLoader extends AsyncTaskLoader implements SignInCompletionListener {

    private final Semaphore semaphore;
    private final Set tasks;

    public SignInLoader(final Context context, final Set googleApis) {
        super(context);
        this.semaphore = new Semaphore(0);
        this.tasks = googleApis;
    }

    @Override
    public final Object loadInBackground() {
        int n = 0;
        for (GoogleApiClient client : (Set<GoogleApiClient>) this.tasks) {
            if (client.maybeSignIn(this)) {
                ++n;
            }
        }

        // waits up to five seconds for every client that started a sign-in
        try {
            // The result of tryAcquire is ignored, so a timeout simply ends the wait; with no
            // attempts started, zero permits are needed and it returns at once.
            this.semaphore.tryAcquire(n, 5L, TimeUnit.SECONDS);
        } catch (InterruptedException ex) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", ex);
            Thread.currentThread().interrupt();
        }
        return null;
    }

    @Override
    public final void onComplete() {
        this.semaphore.release();
    }

    @Override
    public final void onStartLoading() {
        // Draining removes permits left from a previous load so they cannot satisfy the new wait
        // early.
        this.semaphore.drainPermits();
        this.forceLoad();
    }
}
