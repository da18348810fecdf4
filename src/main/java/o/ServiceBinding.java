package o;

import com.google.android.gms.common.ConnectionResult;

/**
 * A binding to a Play services service, as a client holds it while it connects.
 */
interface ServiceBinding {
    /** Told how binding the service of a client went; a success lets the connection go on. */
    interface Callback {
        void onReportServiceBinding(ConnectionResult result);
    }
}
