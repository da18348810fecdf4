/*
 * Holds a bundle and a timestamp to apply later on the owning EventManager. run reads the
 * configured google app id. Only when it is null or empty does run pass the bundle to
 * setDefaultConsentState with 0 and the timestamp; otherwise it just logs a verbose message.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * Applies the consent settings from a bundle unless a Google app id is configured.
 */
public final class ConsentUpdateRunnable implements Runnable {
  public final EventManager owner;
  public final Bundle extras;
  public final long timestamp;

  public ConsentUpdateRunnable(EventManager power, Bundle extras, long timestamp) {
    this.owner = power;
    this.extras = extras;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    Bundle extras = this.extras;
    long timestamp = this.timestamp;

    if (TextUtils.isEmpty(owner.context.config().googleAppId())) {
      owner.setDefaultConsentState(extras, 0, timestamp);
    } else {
      owner.context
          .getDateChangedListener()
            .verbose()
              .log("Using developer consent only; google app id found");
    }
  }
}
