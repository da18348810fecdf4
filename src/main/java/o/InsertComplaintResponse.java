package o;

/** The insertComplaint reply: the ticket number of the new complaint. */
public class InsertComplaintResponse {
    public InsertComplaintResponseBean insertComplaintResponseBean;

    public static class InsertComplaintResponseBean {
        public String ticketNumber;
    }
}
