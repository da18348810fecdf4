/*
 * Walks the nodes of the entry view's map, returning each node itself as the entry.
 */
package app;

final class EntryIterator extends LinkedNodeMap.NodeIterator {
   private LinkedNodeMap.EntryView hint;

   EntryIterator(LinkedNodeMap.EntryView hint) {
      hint.outer.super();
      this.hint = hint;
   }

   @Override
   public final Object next() {
      return this.nextNode();
   }
}
