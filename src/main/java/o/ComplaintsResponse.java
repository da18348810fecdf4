package o;

import java.util.List;

/** The getComplaints reply: the customer's complaints. */
public class ComplaintsResponse {
    public List<Complaint> getComplaintResponseBean;
}
