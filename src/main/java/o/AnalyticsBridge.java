/*
 * Adapts a FirebaseAnalyticsEvent to the abstract methods of BaseCallbackHolder by forwarding each
 * call, mostly to a delegate taken from the event once in the constructor. Reads and logEvent use
 * that cached delegate. Clearing a conditional property and setting the current screen fetch
 * objects from the event at call time and pass along a value read from its getRemover() result.
 */
package o;

import app.NullChecks;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge extends BaseCallbackHolder {

    private final FirebaseAnalyticsEvent event;
    private final isDeferred analyticsDelegate;

    public AnalyticsBridge(FirebaseAnalyticsEvent event) {
        super(null);
        NullChecks.requireNonNull(event);
        this.event = event;
        // Captured once here and reused by most overrides; setConditionalUserProperty calls
        // setChildrenDrawingCacheEnabled again instead of using this field.
        this.analyticsDelegate = event.setChildrenDrawingCacheEnabled();
    }

    @Override
    public int getMaxUserProperties(String appId) {
        analyticsDelegate.cancel(appId);
        // The result is fixed at 25 for every app id; the id is only handed to the delegate's
        // cancel call first.
        return 25;
    }

    @Override
    public long getTimestamp() {
        return this.event.isLayoutRequested().setIconSize();
    }

    @Override
    public String getAppInstanceId() {
        return this.analyticsDelegate.CrashlyticsBackgroundWorker3();
    }

    @Override
    public String getGmpAppId() {
        return this.analyticsDelegate.checkTaskCompleted();
    }

    @Override
    public String getCurrentScreenName() {
        return this.analyticsDelegate.LocalBiometricMatcher();
    }

    @Override
    public String getCurrentScreenClass() {
        return this.analyticsDelegate.CrashlyticsBackgroundWorker3();
    }

    @Override
    public List getConditionalUserProperties(String origin, String prefix) {
        return this.analyticsDelegate.setSplashScreenMessageColor(origin, prefix);
    }

    @Override
    public Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        return this.analyticsDelegate.dispatchDisplayHint(origin, prefix, includeInternal);
    }

    @Override
    public void clearConditionalUserProperty(String eventName) {
        // The second argument is read from the event on each call, so it reflects whatever
        // getRemover() returns at that moment.
        this.event.OptionalProviderExternalSyntheticLambda1()
                .setSplashScreenMessageColor(eventName, this.event.getRemover().setSplashScreenMessageColor());
    }

    @Override
    public void setConditionalUserProperty(String eventName, String sourceType, Bundle params) {
        this.event.setChildrenDrawingCacheEnabled()
                .expireEvent(eventName, sourceType, params);
    }

    @Override
    public void setCurrentScreen(String screenName) {
        this.event.OptionalProviderExternalSyntheticLambda1()
                .getObbDir(screenName, this.event.getRemover().setSplashScreenMessageColor());
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        this.analyticsDelegate.logEvent(origin, name, params);
    }

    @Override
    public void setConsent(Bundle consentSettings) {
        // The consent bundle is forwarded unchanged to the delegate's setConditionalUserProperty.
        this.analyticsDelegate.setConditionalUserProperty(consentSettings);
    }
}
