package o;

/**
 * Provides instances of {@link AppMeasurementReceiver}.
 */
interface ReceiverFactory {
  /** Returns an {@link AppMeasurementReceiver} of type {@code T}. */
  <T> AppMeasurementReceiver<T> createReceiver(Class<T> clazz);
}
