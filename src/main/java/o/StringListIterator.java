/*
 * Lets callers walk an UnmodifiableStringList's backing list in both directions while blocking
 * changes. Movement and index queries go straight to a ListIterator over the backing list, and
 * add, remove and set always throw UnsupportedOperationException.
 */
package o;

import java.util.ListIterator;

// Read-only iterator over the strings of an UnmodifiableStringList.
final class StringListIterator implements ListIterator {
   final UnmodifiableStringList list;
   final int index;
   final ListIterator iterator;

   StringListIterator(UnmodifiableStringList list, int index) {
      this.list = list;
      this.index = index;
      // Starts at the given position: with index 2, nextIndex() first returns 2 and previous()
      // returns the element at 1.
      this.iterator = UnmodifiableStringList.backingList(this.list).listIterator(index);
   }

   @Override
   public final void add(Object element) {
      // The cast runs before the throw, so a non-String argument fails with ClassCastException
      // instead of UnsupportedOperationException.
      String value = (String)element;
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final boolean hasPrevious() {
      return this.iterator.hasPrevious();
   }

   @Override
   public final Object next() {
      // The cast fails with ClassCastException if the backing list holds a non-String element.
      return (String)this.iterator.next();
   }

   @Override
   public final int nextIndex() {
      return this.iterator.nextIndex();
   }

   @Override
   public final Object previous() {
      return (String)this.iterator.previous();
   }

   @Override
   public final int previousIndex() {
      return this.iterator.previousIndex();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object element) {
      // Uses the same cast-then-throw order as add.
      String value = (String)element;
      throw new UnsupportedOperationException();
   }
}
