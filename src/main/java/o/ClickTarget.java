package o;

/**
 * What the click listeners of this package forward to. lastClickTime and clicked are shared by
 * every listener of one target, so their throttle window is shared too.
 */
public abstract class ClickTarget {
    public long lastClickTime;
    public Boolean clicked;

    public abstract void handleClick();

    public abstract void handleClick(boolean accepted);

    public abstract void update();

    public abstract void onClicked();
}
