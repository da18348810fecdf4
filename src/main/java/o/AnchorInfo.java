package o;

/**
 * The anchor state an AnchorStateHolder keeps; its callers use no members of it.
 */
public class AnchorInfo {
}
