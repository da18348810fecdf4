package o;

/**
 * One piece of a buffer: setSplashScreenMessageColor[getObbDir..cancel) holds its readable bytes.
 * The pieces of a buffer form a ring through getDrawableState (next) and checkTaskCompleted
 * (previous). A shared piece's array also backs a byte string or another piece, so it is never
 * written to.
 */
public final class ByteSegment {
    static final int SIZE = 8192;
    public final byte[] setSplashScreenMessageColor;
    public int getObbDir;
    public int cancel;
    final boolean shared;
    final boolean owner;
    public ByteSegment getDrawableState;
    public ByteSegment checkTaskCompleted;

    ByteSegment() {
        this.setSplashScreenMessageColor = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    public ByteSegment(byte[] data, int pos, int limit, boolean shared) {
        this.setSplashScreenMessageColor = data;
        this.getObbDir = pos;
        this.cancel = limit;
        this.shared = shared;
        this.owner = !shared;
    }

    /**
     * Links the piece in right after this one and returns it.
     */
    public final ByteSegment dispatchDisplayHint(ByteSegment segment) {
        segment.checkTaskCompleted = this;
        segment.getDrawableState = this.getDrawableState;
        this.getDrawableState.checkTaskCompleted = segment;
        this.getDrawableState = segment;
        return segment;
    }

    /**
     * Unlinks this piece and returns the one after it, or null when it was the only one.
     */
    final ByteSegment pop() {
        ByteSegment next = this.getDrawableState != this ? this.getDrawableState : null;
        this.checkTaskCompleted.getDrawableState = this.getDrawableState;
        this.getDrawableState.checkTaskCompleted = this.checkTaskCompleted;
        this.getDrawableState = null;
        this.checkTaskCompleted = null;
        return next;
    }
}
