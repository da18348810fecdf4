package o;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the submit button whenever the OTP field holds any text.
 */
final class OtpInputWatcher
    implements TextWatcher
{

    private FcmExecutors cancel;

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // Any non-empty text enables the button and darkens it to 0xff232323. Empty text makes it
        // grey 0xffd3d3d3 and disables it again.
        if (charsequence.length() > 0)
        {
            cancel.setIconSize.setBackgroundColor(0xff232323);
            cancel.setIconSize.setEnabled(true);
            cancel.setIconSize.setClickable(true);
            return;
        } else
        {
            cancel.setIconSize.setBackgroundColor(0xffd3d3d3);
            cancel.setIconSize.setEnabled(false);
            cancel.setIconSize.setClickable(false);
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
        cancel = fcmexecutors;
    }
}
