package o;

public final class ThrowingContinuation implements ValueCollector<Object> {
  public Throwable failure;

  @Override
  public final Object emit(Object value, SuspendContinuation<? super NoValue> continuation) {
    try {
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // rethrows any Throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
