package o;

/** An agent or QR retailer of the distance search: its position and address. */
public class NearbyLocation {
    public String latitude;
    public String longitude;
    public String address;
}
