/*
 * Holds the value returned as a ConnectionOptions.Result. It keeps a status, connection details,
 * two strings and a flag in final fields, and each getter returns its field as stored.
 */
package o;

import com.google.android.gms.common.api.Status;

final class ConnectionResultHolder implements ConnectionOptions.Result {
    private final ConnectionDetails result;
    private final String secondString;
    private final String firstString;
    private final boolean flag;
    private final Status status;

    public ConnectionResultHolder(Status status, ConnectionDetails result, String firstString, String secondString, boolean flag) {
        this.status = status;
        this.result = result;
        this.firstString = firstString;
        this.secondString = secondString;
        this.flag = flag;
    }

    public ConnectionResultHolder(Status status) {
        // The status-only form leaves the details and both strings null and the flag false, so
        // callers must be ready for null from getResult and the string getters.
        this(status, null, null, null, false);
    }

    @Override // o.ConnectionOptions.Result
    public final Status getStatus() {
        return this.status;
    }

    @Override // o.ConnectionOptions.Result
    public final ConnectionDetails getResult() {
        return this.result;
    }

    @Override // o.ConnectionOptions.Result
    public final String getFirstString() {
        return this.firstString;
    }

    @Override // o.ConnectionOptions.Result
    public final String getSecondString() {
        return this.secondString;
    }

    @Override // o.ConnectionOptions.Result
    public final boolean getFlag() {
        return this.flag;
    }
}
