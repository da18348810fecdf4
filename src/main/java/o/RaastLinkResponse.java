package o;

/**
 * Reply of the Raast link and de-link calls. A reply that carries both an OTP timeout and a
 * sender asks for an OTP step.
 */
public class RaastLinkResponse {
    public LinkRaastResponseBean linkRaastResponseBean;

    public static class LinkRaastResponseBean {
        public String otpTimeOut;
        public String ufoneSender;
    }
}
