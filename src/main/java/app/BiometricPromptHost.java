package app;

import o.ViewTooltip;

/**
 * A screen that keeps its shown tooltip in prompt, so that a click (DismissPromptClickListener)
 * closes it.
 */
public abstract class BiometricPromptHost {
    public ViewTooltip.Prompt prompt;
}
