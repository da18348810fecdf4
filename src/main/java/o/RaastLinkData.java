package o;

/**
 * Reply of the Raast link check: the customer's Raast account and alias, whether the alias is
 * created and linked, the number (msisdn) and the message to show.
 */
public class RaastLinkData {
    public VerifyCustomerRaastLinkResponseBean verifyCustomerRaastLinkResponseBean;

    public static class VerifyCustomerRaastLinkResponseBean {
        public String accountId;
        public String aliasId;
        public boolean linked;
        public boolean created;
        public String message;
        public String msisdn;
    }
}
