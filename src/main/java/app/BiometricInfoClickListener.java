package app;

import android.view.View;

/**
 * The info button of BiometricLoginFragment: shows the feature's name (the first commit gives
 * no text that describes it).
 */
final class BiometricInfoClickListener implements View.OnClickListener {
    private final BiometricLoginFragment fragment;

    BiometricInfoClickListener(BiometricLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BiometricLoginFragment.showMessageDialog("Finger Print/Face Login", null, fragment.activity);
    }
}
