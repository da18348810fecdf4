/*
 * Callback that receives each StatusEvent through onStatus.
 */
package o;

public interface StatusListener {

    void onStatus(StatusEvent status);

}
