/*
 * Handles the yes/no radio group. Yes shows the third-party label and field; no hides them and
 * clears the field. Both then re-run validateForm, and any other checked id, such as the -1 sent
 * when the group is cleared, changes nothing.
 */
package o;

import android.view.View;
import android.widget.RadioGroup;

import pk.ixrorix.com.R;

/**
 * Shows the third-party field only when "yes" is chosen.
 */
final class ChoiceCheckListener implements RadioGroup.OnCheckedChangeListener {
    private ApplicationFormActivity formActivity;

    ChoiceCheckListener(ApplicationFormActivity applicationFormActivity) {
        this.formActivity = applicationFormActivity;
    }

    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.rb_yes) {
            this.formActivity.remarksLabel.setVisibility(View.VISIBLE);
            this.formActivity.thirdPartyInput.setVisibility(View.VISIBLE);
            this.formActivity.noThirdParty = false;
            this.formActivity.validateForm();
        } else if (checkedId == R.id.rb_no) {
            this.formActivity.remarksLabel.setVisibility(View.GONE);
            this.formActivity.thirdPartyInput.setVisibility(View.GONE);
            // Clearing the text fires ThirdPartyTextWatcher with empty text, which disables apply
            // before validateForm below re-evaluates it under the no branch.
            this.formActivity.thirdPartyInput.setText("");
            this.formActivity.noThirdParty = true;
            this.formActivity.validateForm();
        }
    }
}
