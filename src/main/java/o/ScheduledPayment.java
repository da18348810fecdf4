/*
 * Request data holder for a scheduled payment, adding to BaseRequest string fields for schedule
 * name, amount, frequency, start and expiry dates, menu entry, and reserve fields numbered 1 to
 * 20.
 */
package o;

public class ScheduledPayment extends BaseRequest {
    public String amount;
    public String expiryDate;
    public String frequency;
    public String id;
    public String menuCategoryId;
    /**
     * Fields without a public modifier are package-private, so only code in package o can set
     * them.
     */
    String menuImagePath;
    String menuName;
    public String reserveField1;
    String reserveField10;
    String reserveField11;
    String reserveField12;
    String reserveField13;
    String reserveField14;
    String reserveField15;
    String reserveField16;
    String reserveField17;
    String reserveField18;
    String reserveField19;
    public String reserveField2;
    String reserveField20;
    public String reserveField3;
    public String reserveField4;
    public String reserveField5;
    public String reserveField6;
    public String reserveField7;
    String reserveField8;
    String reserveField9;
    public String scheduleName;
    public String startDate;
}
