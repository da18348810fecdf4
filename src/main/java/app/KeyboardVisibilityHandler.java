package app;

/**
 * Changes the owner's accessibility target when the keyboard shows or hides.
 */
public final class KeyboardVisibilityHandler implements KeyboardVisibilityMonitor.Listener {

    private KeyboardInputScreen owner;

    @Override
    final public void onVisibilityChanged(final boolean keyboardShown) {
        KeyboardInputScreen fragment = owner;
        // input type 0: the field does not bring up the system keyboard
        if (fragment.inputView != null && fragment.inputView.getInputType() == 0) {
            // 2 and 1 match View's IMPORTANT_FOR_ACCESSIBILITY_NO and _YES values.
            ViewHelper.setAccessibilityImportance(fragment.accessibilityTarget, keyboardShown ? 2 : 1);
        }
    }

    /**
     * Constructs a new {@code app.KeyboardVisibilityHandler} instance.
     */
    public KeyboardVisibilityHandler(KeyboardInputScreen owner) {
        super();
        this.owner = owner;
    }
}
