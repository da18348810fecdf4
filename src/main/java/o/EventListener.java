/*
 * Callback receiving an app id, an event name and a Bundle of event parameters.
 */
package o;

import android.os.Bundle;

interface EventListener {
    void onEvent(String appId, String name, Bundle bundle);
}
