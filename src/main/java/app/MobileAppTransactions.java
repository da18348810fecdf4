/*
 * Holds one mobile app transaction: date, amount, location, agent, fee and id.
 */
package app;

public class MobileAppTransactions {
    public String requestDate;
    private String amount;
    private String location;
    private String agentId;
    private String fee;
    public String transactionId;
}
