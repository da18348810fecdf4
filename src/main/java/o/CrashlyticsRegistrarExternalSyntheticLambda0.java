package o;

public final class CrashlyticsRegistrarExternalSyntheticLambda0 {
    /**
     * Public mutable holder for one getSettingsAsync value, with no synchronization.
     */
    public getSettingsAsync changeCardStatusResponseBean;
}
