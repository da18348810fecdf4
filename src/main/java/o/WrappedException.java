/*
 * Unchecked exception that carries a detail message together with its underlying cause.
 */
package o;

public class WrappedException extends RuntimeException {
  public WrappedException(String detailMessage, Throwable cause) {
    super(detailMessage, cause);
  }
}
