package o;

/**
 * The result a call completes with, under the name the Cast calls use: the call result, which
 * carries the call's status.
 */
public interface setNetworkAvailable extends CallResult {
}
