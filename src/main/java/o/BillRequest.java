/*
 * Bill request fields on top of PlainRequest; compName and menuCategoryId are transient, so
 * default Java serialization skips them.
 */
package o;

public class BillRequest extends PlainRequest {
    public String amount;
    public long billerId;
    public int channelId;
    public transient String compName;
    public String consumerMsisdn;
    public String consumerNumber;
    public transient int menuCategoryId;
    public boolean transferFlag;
}
