package o;

/**
 * A measurement worker thread, named by MeasurementThreadFactory.
 */
final class zzcf extends Thread {
    zzcf(Runnable runnable, String name) {
        super(runnable, name);
    }
}
