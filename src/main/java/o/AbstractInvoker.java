/*
 * Declares invoke, which takes an argument array and may return null.
 */
package o;

import javax.annotation.Nullable;

abstract class AbstractInvoker<T> {
  
  @Nullable
  abstract T invoke(Object[] args);
  
}
