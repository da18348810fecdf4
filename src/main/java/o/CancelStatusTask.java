/*
 * Forwards the Status passed to setSplashScreenMessageColor, together with the
 * r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y held since construction, to TaskUtil.cancel.
 */
package o;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

final class CancelStatusTask extends IStatusCallback.setSplashScreenMessageColor {
    final r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y getObbDir;

    CancelStatusTask(SmsRetrieverClient statusWrapper, r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y statusWrapper2) {
        this.getObbDir = statusWrapper2;
    }

    @Override
    public final void setSplashScreenMessageColor(com.google.android.gms.common.api.Status status) {
        TaskUtil.cancel(status, this.getObbDir);
    }
}
