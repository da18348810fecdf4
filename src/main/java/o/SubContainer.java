package o;

/**
 * A container opened from an item of another container.
 */
public class SubContainer extends ItemContainer {
}
