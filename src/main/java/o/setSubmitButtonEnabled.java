package o;

/** Fetches the data of one load for the image loader copy and hands it to a callback. */
public interface setSubmitButtonEnabled<T> {
    void loadData(isInSecureHardware priority, dispatchDisplayHint<? super T> callback);

    /** Releases what loadData held; called after the data was used. */
    void cleanup();

    /** Stops a load that is under way, where the fetcher can. */
    void cancel();

    Class<T> getDataClass();

    DataSource getDataSource();

    /** Receives the fetched data. */
    interface dispatchDisplayHint<T> {
        void setSplashScreenMessageColor(T data);
    }
}
