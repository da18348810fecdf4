package o;

/**
 * Reads and writes messages of type T for the message reader (IDetailedSampleAvailableListener);
 * ReceiverFactory makes one per message class.
 */
public interface AppMeasurementReceiver<T> {
}
