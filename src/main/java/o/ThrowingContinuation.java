/*
 * Flow collector whose emit never returns normally: it rethrows the stored failure.
 */
package o;

public final class ThrowingContinuation implements kotlinx.coroutines.flow.FlowCollector<Object> {
  public Throwable failure;

  @Override
  public final Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    try {
      // Catching and passing through sneakyThrow lets checked exceptions leave emit undeclared; a
      // null failure throws NullPointerException.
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
