package app;

import android.widget.RadioGroup;

/**
 * The team picked in a prediction: kept as the vote, and submit becomes usable.
 */
final class VoteChoiceListener implements RadioGroup.OnCheckedChangeListener {
    private final VoteFragment fragment;

    VoteChoiceListener(VoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.selectedRadio = group.findViewById(checkedId);
        fragment.votedFor = fragment.selectedRadio.getText().toString();
        fragment.submitButton.setBackgroundColor(-14474461);
        fragment.submitButton.setEnabled(true);
        fragment.submitButton.setClickable(true);
    }
}
