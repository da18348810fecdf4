package o;

/**
 * Reports a status code, whether its result is ready, and the result itself.
 */
interface ResultProvider {
    int getCode();

    boolean isReady();

    ProviderResult getResult();
}
