package app;

import java.util.List;

import o.DelegatingScheduledFuture;

/**
 * Reply to the new-customer check: the customer's id and CNIC, the OTP settings and the NADRA
 * cities for the place-of-birth list. success is "false" when the server refuses.
 */
public class CustomerResponse {
    public String id;
    public String cnic;
    public String message;
    public String success;
    public boolean customerExist;
    public int otpTimeOut;
    public String ufoneSender;
    public String ufoneRequest;
    public List<DelegatingScheduledFuture> nadraCitiesList;
}
