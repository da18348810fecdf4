/*
 * Runnable that writes the duration given at construction into the runtime preferences'
 * sessionTimeout, then logs it verbosely; running it later still writes that same value.
 */
package o;

public final class SessionTimeoutTask implements Runnable {
    final SessionController sessionHolder;
    final long duration;
    public SessionTimeoutTask(SessionController sessionHolder, long duration) {
        this.sessionHolder = sessionHolder;
        this.duration = duration;
    }

    @Override
    public void run() {
        sessionHolder.runtime.preferences().sessionTimeout.set(duration);
        sessionHolder.runtime.logger().verbose().log("Session timeout duration set", duration);
    }
}
