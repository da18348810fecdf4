package o;

/**
 * A frozen-capable list of longs.
 */
public interface schedule extends Internal.dispatchDisplayHint {
}
