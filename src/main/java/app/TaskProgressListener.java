/*
 * Forwards each progress report to the task as a two-element array of current and total, so 3 of
 * 10 becomes [3, 10]. getTypeId returns a fixed constant for this callback.
 */
package app;

final class TaskProgressListener extends ProgressCallback {
    private final ProgressReportingTask api;

    TaskProgressListener(ProgressReportingTask api) {
        this.api = api;
    }

    @Override // app.ProgressCallback
    public final void onProgress(long current, long total) {
        this.api.publishProgress(new Long[]{Long.valueOf(current), Long.valueOf(total)});
    }

    @Override // app.ProgressCallback
    public final int getTypeId() {
        return 12451009;
    }
}
