/*
 * Reply of the closeComplaint call, wrapping its result bean.
 */
package o;

public final class CloseComplaintResponse {
    public CloseComplaintResponseBean closeComplaintResponseBean;
}
