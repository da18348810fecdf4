/*
 * Handles the response to the flow check request sent after an SMS has been read. A flow value of
 * "0" dismisses the progress dialog and hands control to CrashlyticsBackgroundWorker3 on the
 * screen that created this callback, which sends the login request. Any other value removes the
 * stored prefMobile entry and shows an error dialog with the response message.
 */
package o;

import app.RequestPayload;
import app.MainApplication;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import app.ApiResponseObserver;
import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

final class OtpCheckFlowCallback extends ApiResponseObserver
{

    OtpCheckFlowCallback(FcmExecutors fcmexecutors, Activity activity)
    {
        super(activity);
        otpScreen = fcmexecutors;
    }

    @Override
    public final void onSuccess(Object obj, String s)
    {
        try
        {
            // Case is ignored, but the whole text must equal "0", so "00" or " 0" take the error
            // path.
            if (((RequestPayload)obj).flow.equalsIgnoreCase("0"))
            {
                BaseActivity.dismissProgressDialog();
                otpScreen.CrashlyticsBackgroundWorker3();
                return;
            }
            BaseActivity.dismissProgressDialog();
            AppPreferences prefs;
            try
            {
                Object[] args = {otpScreen};
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null)
                {
                    method = ((Class) ReflectionSupport.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L), 30 - TextUtils.lastIndexOf("", '0', 0, 0), View.MeasureSpec.getSize(0) + 86)).getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                prefs = (AppPreferences) ((Method) method).invoke(null, args);
            }
            catch (Throwable throwable)
            {
                Throwable cause = throwable.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw throwable;
            }
            // Putting null through the editor removes the prefMobile key, and commit writes it
            // before the dialog opens.
            prefs.preferences.edit().putString("prefMobile", null).commit();
            MainApplication.getInstance();
            // The dialog is titled "Error" and shows the response message passed in as s.
            BaseActivity.showLinkDialog("Error", s, otpScreen);
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onError(ResponseMeta apiError)
    {
        // An error only dismisses the dialog; the countdown and the resend link stay as they are.
        BaseActivity.dismissProgressDialog();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private FcmExecutors otpScreen;

}
