package o;

public final class ChangeCardStatusResponse {
    /**
     * Public mutable holder for one getSettingsAsync value, with no synchronization.
     */
    public getSettingsAsync changeCardStatusResponseBean;
}
