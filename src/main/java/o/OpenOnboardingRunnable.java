package o;

import android.content.Intent;

import app.OnboardingActivity;
import pk.ixrorix.com.ui.view.main.SplashActivity;

/**
 * The step after the splash, posted 2 s after the dynamic link is handled: opens onboarding and
 * closes the splash.
 */
final class OpenOnboardingRunnable implements Runnable {
    private final SplashActivity activity;

    OpenOnboardingRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, OnboardingActivity.class));
        activity.finish();
    }
}
