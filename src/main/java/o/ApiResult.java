package o;

/**
 * The result of a Play services API call, under the name this package uses: Play services' own
 * Result, which carries the call's status.
 */
public interface ApiResult extends CallResult {
}
