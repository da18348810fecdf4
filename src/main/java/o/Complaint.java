package o;

/** One complaint of the getComplaints reply, as the complaint list and its detail screen show it. */
public class Complaint {
    public String complaintId;
    public String ticketNumber;
    public String category;
    public String subCategory;
    public String tempCategory;
    public String complaintDate;
    public String comments;
}
