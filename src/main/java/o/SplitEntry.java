package o;

/**
 * One entry of a SplitGroup's groups; its callers use no members of it.
 */
public class SplitEntry {
}
