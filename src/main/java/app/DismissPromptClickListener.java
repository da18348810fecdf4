/*
 * On click, dismisses any prompt stored on the shared host and clears that field, so later clicks
 * find nothing and do nothing.
 */
package app;

import android.view.View;

import o.ViewTooltip;

public final class DismissPromptClickListener implements View.OnClickListener {
    private BiometricPromptHost promptHost;

    public DismissPromptClickListener(BiometricPromptHost promptHost) {
        this.promptHost = promptHost;
    }

    @Override
    public final void onClick(View view) {
        BiometricPromptHost promptHost = this.promptHost;
        ViewTooltip.Prompt prompt = promptHost.prompt;
        if (prompt != null) {
            prompt.dismiss();
            // The field is cleared only after dismissal.
            promptHost.prompt = null;
        }
    }
}
