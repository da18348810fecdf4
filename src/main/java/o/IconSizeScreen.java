package o;

/**
 * A screen that reacts to a tap on its icon-size control.
 */
public interface IconSizeScreen {
    void onIconSizeClick();
}
