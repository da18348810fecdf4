package o;

/**
 * A frozen-capable list of longs.
 */
public interface LongList extends Internal.dispatchDisplayHint {
}
