package o;

import com.google.android.gms.common.api.Result;

/**
 * The result a call of the client layer completes with: Play services' Result, which carries the
 * call's status.
 */
public interface CallResult extends Result {
}
