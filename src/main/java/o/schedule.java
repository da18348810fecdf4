package o;

/**
 * A frozen-capable list of longs.
 */
public interface schedule extends setTextSelectHandle.dispatchDisplayHint {
}
