package app;

import android.view.View;

import o.ViewTooltip;

public final class DismissPromptClickListener implements View.OnClickListener {
    private BiometricPromptHost parser;

    public DismissPromptClickListener(BiometricPromptHost parser) {
        this.parser = parser;
    }

    @Override
    public final void onClick(View view) {
        // A null host makes the click throw.
        BiometricPromptHost parser = this.parser;
        ViewTooltip.Prompt prompt = parser.prompt;
        if (prompt != null) {
            prompt.dismiss();
            // Cleared after dismissing, so a second click does nothing.
            parser.prompt = null;
        }
    }
}
