package o;

public final class ChangeCardStatusResponse {
    /**
     * Public mutable holder for one ChangeCardStatusResponseBean value, with no synchronization.
     */
    public ChangeCardStatusResponseBean changeCardStatusResponseBean;
}
