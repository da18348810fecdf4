package o;

/** The closeComplaint reply: the complaint's status after the call. */
public class CloseComplaintResponse {
    public CloseComplaintResponseBean closeComplaintResponseBean;

    public static class CloseComplaintResponseBean {
        public String responseStatus;
    }
}
