/*
 * Remittance request payload built on BaseRequest, held entirely as fields with no behaviour of
 * its own.
 */
package o;

public class RemittanceRequest extends BaseRequest {
    public boolean addressSameAsCnic;
    private Long amount;
    private String customerOccupation;
    /**
     * frequencyOfRemittanceTrnxs and numberOfLocationsVisited are ints, so they read as 0 rather
     * than null when never set.
     */
    public int frequencyOfRemittanceTrnxs;
    public boolean generateOtp;
    public String isCustomer;
    public String monthlyIncome;
    public String nameOfLocationsVisited;
    public int numberOfLocationsVisited;
    public String occupation;
    public String otp;
    public String presentAddress;
    public String reasonOfRemittance;
    public String referenceNo;
    public String relationshipBetweenSenderAndReceiver;
    public String sourceOfFunds;
    public String sourceOfIncome;
    public String thirdparty;
    /**
     * Every new request starts with this channel value, and nothing in this class changes it.
     */
    private String orderChannel = "20";

    /** Codes picked in the cash-pickup forms: EDD details first, then the non-EDD dropdowns. */
    public String idCustomerMonthlyIncome;
    public String idCustomerStatus;
    public String idEddFundSource;
    public String idLocationName;
    /**
     * Like the other int fields, these default to 0 when a form leaves them unset.
     */
    public int idRemittanceTrnx;
    public int numberOfLocations;
    public String idReasonOfRemittance;
    public String idCustomerOccupation;
    public String IdRelationshipBetweenSenderAndReceiver;
}
