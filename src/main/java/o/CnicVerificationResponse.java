/*
 * Plain data holder for a customer id, a NadraCity list, an OTP timeout, a sender name and a
 * private request id.
 */
package o;

import java.util.List;

public final class CnicVerificationResponse {
    public String customerId;
    public List<NadraCity> nadraCitiesList;
    public String otpTimeout;
    private String requestId;
    public String ufoneSender;
}
