/*
 * Callback receiving a result code, name, list and two flags.
 */
package o;

import java.util.List;

public interface ItemsCallback {
    void onResult(int resultCode, String resultName, List list, boolean sendLog, boolean useProxy);
}
