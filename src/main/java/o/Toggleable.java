package o;

/**
 * Something that can be switched on and off.
 */
public interface Toggleable {
    void setToggled(boolean toggled);
}
