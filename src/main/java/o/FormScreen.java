package o;

/**
 * A form screen that keeps its open popup until the next focus change dismisses it
 * (OpenPopupFocusListener, PopupDismissFocusListener).
 */
public abstract class FormScreen {
    public DeferredActions.Action openPopup;
}
