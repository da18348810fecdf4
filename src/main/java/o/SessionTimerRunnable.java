/*
 * Runnable that, when run, passes the time captured at construction to SessionTimer.access$3100
 * for its timer.
 */
package o;

final class SessionTimerRunnable implements Runnable {
    final SessionTimer timer;
    final long time;

    SessionTimerRunnable(SessionTimer timer, long time) {
        this.timer = timer;
        this.time = time;
    }

    @Override public final void run() {
        SessionTimer.access$3100(this.timer, this.time);
    }
}
