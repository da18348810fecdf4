package o;

/** Where the image loader copy's fetched data came from. */
public enum DataSource {
    /** The data was on the device or in memory already. */
    LOCAL
}
