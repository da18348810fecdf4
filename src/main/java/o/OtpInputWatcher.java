/*
 * Keeps the OTP screen's submit button in step with the OTP field. Any non-empty text makes it
 * dark, enabled and clickable, and empty text makes it grey and disabled. Only onTextChanged acts
 * on this.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class OtpInputWatcher
    implements TextWatcher
{

    private FcmExecutors otpScreen;

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // length counts any character, so a single space is enough to enable submit.
        if (charsequence.length() > 0)
        {
            otpScreen.submitButton.setBackgroundColor(0xff232323);
            otpScreen.submitButton.setEnabled(true);
            otpScreen.submitButton.setClickable(true);
            return;
        } else
        {
            otpScreen.submitButton.setBackgroundColor(0xffd3d3d3);
            otpScreen.submitButton.setEnabled(false);
            otpScreen.submitButton.setClickable(false);
            return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    OtpInputWatcher(FcmExecutors fcmexecutors)
    {
        otpScreen = fcmexecutors;
    }
}
