/*
 * Operator stage over a StreamSource that keeps the item type unchanged and stores a buffer
 * capacity and a ReadyListener; it starts with fixedSize set and done cleared.
 */
package app;

public final class BufferedOperator<T> extends UpstreamOperator<T, T> {

    private int bufferSize;
    private boolean fixedSize;
    private boolean done;
    private ReadyListener readyListener;

    public BufferedOperator(StreamSource<T> parent,
                            int capacity, boolean delayErrors, boolean eager,
                            ReadyListener readyListener) {
        super(parent);
        this.bufferSize = capacity;
        this.fixedSize = true;
        this.done = false;
        this.readyListener = readyListener;
    }

}
