package o;

/** The closeComplaint request for one complaint. */
public class CloseComplaintRequest extends BaseRequest {
    public String complaintId;
    public String ticketNumber;
}
