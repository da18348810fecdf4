package o;

/**
 * A set of byte strings to select among: cancel holds them, and dispatchDisplayHint a trie over
 * them. Each node is a scan (a negative length, then that many bytes) or a select (a count, then
 * as many bytes and as many next steps), preceded by the index of the option that ends there, or
 * -1.
 */
public final class invalidateOptionsMenu {
    public final ByteString[] cancel;
    public final int[] dispatchDisplayHint;

    invalidateOptionsMenu(ByteString[] byteStrings, int[] trie) {
        this.cancel = byteStrings;
        this.dispatchDisplayHint = trie;
    }
}
