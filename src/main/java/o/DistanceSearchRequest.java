package o;

/** The agents and QR-retailers search: the customer's position and the radius in km. */
public class DistanceSearchRequest extends BaseRequest {
    public String latitude;
    public String longitude;
    public int distance;
}
