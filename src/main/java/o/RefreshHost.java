package o;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * A screen that RefreshClickListener refreshes; lastEventTime throttles its clicks.
 */
public abstract class RefreshHost {
    public long lastEventTime;

    public abstract void refresh(boolean force) throws GeneralSecurityException, IOException;
}
