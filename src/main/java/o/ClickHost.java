package o;

/**
 * The host that a NoOpClickListener is created for.
 */
public interface ClickHost {
}
