/*
 * Holds one shared instance whose timestamp and time zone are both null; the private constructor
 * makes it the only instance created here.
 */
package o;

import java.util.TimeZone;

final class newPausableScheduledExecutorService
{
    static final newPausableScheduledExecutorService instance;
    final Long timestamp;
    final TimeZone timeZone;
    
    static {
        instance = new newPausableScheduledExecutorService();
    }
    
    private newPausableScheduledExecutorService() {
        this.timestamp = null;
        this.timeZone = null;
    }
}
