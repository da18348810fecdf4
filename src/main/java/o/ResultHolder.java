package o;

import com.google.android.gms.common.api.Status;

/**
 * Receives the status a remote call ends with.
 */
interface ResultHolder {
    void setResult(Status status);
}
