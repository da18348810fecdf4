/*
 * A Processor of Listener<T> that maps each FrameRequest to a FrameResult.
 */
package o;

public interface FrameProcessor<T> extends Processor<Listener<T>> {
    public FrameResult process(FrameRequest request);
}
