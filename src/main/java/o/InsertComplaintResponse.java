package o;

/** The insertComplaint reply: the ticket number of the new complaint. */
public class InsertComplaintResponse {
    public TicketInfo insertComplaintResponseBean;
}
