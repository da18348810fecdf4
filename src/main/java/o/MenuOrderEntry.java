package o;

/**
 * A menu entry's place in the full menu order; lists of entries sort by it.
 */
public class MenuOrderEntry {
    public int allMenuOrder;
}
