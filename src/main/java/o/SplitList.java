/*
 * Declares a raw List extension with copy, element access and snapshot methods.
 */
package o;

import java.util.List;

public interface SplitList extends List {
  SplitList copy();

  Object element(int index);

  List snapshot();

  void copy(QueueFileLogStore value);

}
