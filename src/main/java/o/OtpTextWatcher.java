/*
 * Keeps the submit button in step with the OTP field: any text enables it in one colour, and an
 * empty field disables it in the colour used at start. Only onTextChanged acts.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class OtpTextWatcher implements TextWatcher {
    private OtpActivity owner;
    OtpTextWatcher(OtpActivity owner) {
        this.owner = owner;
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    if (s.length() > 0) {
      owner.submitButton.setBackgroundColor(-14474461);
      owner.submitButton.setEnabled(true);
      owner.submitButton.setClickable(true);
    } else {
      owner.submitButton.setBackgroundColor(-2894893);
      owner.submitButton.setEnabled(false);
      owner.submitButton.setClickable(false);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
