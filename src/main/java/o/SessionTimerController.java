/*
 * Schedules and cancels a session timer's timeout task on the timer's handler. schedule builds a
 * task from the elapsed-time reading and the given time and posts it after 2000 ms; cancel stops
 * the timer, unposts the latest task, hides the indicator and marks the timer inactive.
 */
package o;

final class SessionTimerController {
    private TimeoutTask pendingTask;
    final SessionTimer timer;

    SessionTimerController(SessionTimer _timer) {
        this.timer = _timer;
    }

    final void schedule(long time) {
        TimeSource elementStore = this.timer.host.getRemover();
        this.pendingTask = new TimeoutTask(this, elementStore.elapsedMillis(), time);
        SessionTimer.getHandler(this.timer).postDelayed(this.pendingTask, 2000);
    }

    final void cancel() {
        this.timer.stop();
        if (this.pendingTask != null) {
            SessionTimer.getHandler(this.timer).removeCallbacks(this.pendingTask);
        }
        this.timer.host.getController().indicator.setVisible(false);
        this.timer.setActive(false);
    }
}
