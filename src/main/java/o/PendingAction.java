package o;

/**
 * An action kept until it is run by perform().
 */
abstract class PendingAction {
    public abstract void perform();
}
