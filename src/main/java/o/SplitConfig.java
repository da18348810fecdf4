package o;

/**
 * The configuration a SplitGroup belongs to; its callers use no members of it.
 */
public class SplitConfig {
}
