/*
 * Request with channel, email, date-range and transaction-channel fields only.
 */
package o;

public class CursorErrorInfo extends BaseRequest {
    public int channelId;
    public String emailId;
    public String endDate;
    public String startDate;
    public String transChannel;
}
