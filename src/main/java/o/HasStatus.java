package o;

import com.google.android.gms.common.api.Result;

/**
 * A value that reports the status of a Play services call: Play services' own Result.
 */
public interface HasStatus extends Result {
}
