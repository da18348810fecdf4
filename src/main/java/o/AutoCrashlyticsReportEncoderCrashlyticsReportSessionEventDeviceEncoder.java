/*
 * Holds a Context so that UIHelper.cancel computes its result at each call by passing that context
 * to getAllowedHandwritingDelegatorPackageName.dispatchDisplayHint.
 */
package o;

import android.content.Context;

public final class AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventDeviceEncoder implements UIHelper {
     public final Context context;

    public AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventDeviceEncoder( Context context) {
        this.context = context;
    }

    @Override // o.UIHelper
    public final  Object cancel() {
         Context context2 = this.context;
        int ignored = onBackgroundStateChanged.dispatchDisplayHint;
        return getAllowedHandwritingDelegatorPackageName.dispatchDisplayHint( context2);
    }
}
