/*
 * When the scheduled run fires, prepares the scheduler's upload, writes a debug log line, then
 * begins the upload task, in that order.
 */
package o;

final class UploadStartRunnable extends ScheduledRunnable {
    final UploadScheduler scheduler;

    UploadStartRunnable(UploadScheduler scheduler, TaskHost host) {
        super(host);
        this.scheduler = scheduler;
    }

    @Override
    public final void onRun() {
        this.scheduler.prepareUpload();
        this.scheduler.environment.logs().debug().write("Starting upload from DelayedRunnable");
        this.scheduler.uploadTask.begin();
    }
}
