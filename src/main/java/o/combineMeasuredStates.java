/*
 * Adds AND, NOT and OR to the inherited getObbDir collection and evaluates them in
 * getDrawableState. The ordinal of the constant that startSync.getObbDir returns picks the branch.
 * dynamicLinkNavigationInfoParameters.cancel evaluates operands one at a time, and
 * dispatchDisplayHint() tests the result. Names that match no branch are passed to the parent's
 * getObbDir.
 */
package o;

import java.util.List;

public final class combineMeasuredStates extends getFeatureConfig {
    protected combineMeasuredStates() {
        this.getObbDir.add(isProxyNotificationRetentionSet.AND);
        this.getObbDir.add(isProxyNotificationRetentionSet.NOT);
        this.getObbDir.add(isProxyNotificationRetentionSet.OR);
    }

    @Override
    public final setForegroundTintBlendMode getDrawableState(String str, DynamicLinkNavigationInfoParameters dynamicLinkNavigationInfoParameters, List list) {
        isProxyNotificationRetentionSet obj = isProxyNotificationRetentionSet.ADD;
        // Each branch first passes the operator name, its operand count and the list to
        // startSync.setSplashScreenMessageColor, before any list entry is read.
        switch (startSync.getObbDir(str).ordinal()) {
            case 1:
                startSync.setSplashScreenMessageColor(isProxyNotificationRetentionSet.AND.name(), 2, list);
                setForegroundTintBlendMode cancel = dynamicLinkNavigationInfoParameters.cancel((setForegroundTintBlendMode) list.get(0));
                // When the first operand's dispatchDisplayHint() is false, that operand is
                // returned and list entry 1 is never evaluated.
                if (!cancel.dispatchDisplayHint()) {
                    return cancel;
                }
                return dynamicLinkNavigationInfoParameters.cancel((setForegroundTintBlendMode) list.get(1));
            case 50:
                startSync.setSplashScreenMessageColor(isProxyNotificationRetentionSet.OR.name(), 2, list);
                setForegroundTintBlendMode cancel2 = dynamicLinkNavigationInfoParameters.cancel((setForegroundTintBlendMode) list.get(0));
                // A first operand whose dispatchDisplayHint() is true is returned as is; only
                // otherwise is entry 1 evaluated.
                if (cancel2.dispatchDisplayHint()) {
                    return cancel2;
                }
                return dynamicLinkNavigationInfoParameters.cancel((setForegroundTintBlendMode) list.get(1));
            case 47:
                startSync.setSplashScreenMessageColor(isProxyNotificationRetentionSet.NOT.name(), 1, list);
                // Evaluates only list entry 0 and wraps its inverted dispatchDisplayHint() in a
                // new setAllowClickWhenDisabled.
                return new setAllowClickWhenDisabled(!dynamicLinkNavigationInfoParameters.cancel((setForegroundTintBlendMode) list.get(0)).dispatchDisplayHint());
            default:
                return super.getObbDir(str);
        }
    }
}
