/*
 * Holds a frame renderer with start and end times. Running it queues a new FrameTask, built from
 * this object, on the owning session's executor.
 */
package o;

final class RenderRunnable implements Runnable {

    final long startTime;
    final long endTime;
    final FrameRenderer frame;

    RenderRunnable(FrameRenderer frame, long startTime, long endTime) {
        this.frame = frame;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        frame.owner.session.getExecutor().execute(
                new FrameTask(this));
    }
}
