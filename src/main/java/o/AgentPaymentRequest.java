/*
 * Request body for paying an agent an amount through a channel under a use case.
 */
package o;

public class AgentPaymentRequest extends BaseRequest {

    public String agentId;

    public long amount;

    public String transChannel;

    public String useCaseId;

    public AgentPaymentRequest() {
    }
}
