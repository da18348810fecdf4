package o;

import android.view.View;

/** The back button of SignupFormFragment: goes back from the form as the system back key does. */
final class SignupBackClickListener implements View.OnClickListener {
    private final SignupFormFragment fragment;

    SignupBackClickListener(SignupFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.activity.onBackPressed();
    }
}
