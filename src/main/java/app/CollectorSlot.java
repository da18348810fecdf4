/*
 * Holds at most one index of an IndexedFlow, with -1 marking the slot as free. release resets the
 * slot, drops its waiter and returns whatever callbacks the flow's releaseIndex gives for the old
 * index.
 */
package app;

public final class CollectorSlot extends AbstractSlot {
   public long key = -1;
   public ResumeCallback<? super VoidResult> waiter;

   // Claims the flow's next index unless this slot already holds one.
   @Override
   public final boolean allocate(Object flowObject) {
      IndexedFlow flow = (IndexedFlow)flowObject;
      boolean allocated;
      // A key of 0 or more means the slot is taken, so a second allocate returns false and keeps
      // the first index.
      if (this.key >= 0L) {
         allocated = false;
      } else {
         long index = flow.nextIndex;
         if (index < flow.minIndex) {
            // The flow's minIndex is lowered so that it never exceeds an index a slot holds.
            flow.minIndex = index;
         }

         this.key = index;
         allocated = true;
      }

      return allocated;
   }

   @Override
   public final ResumeCallback[] release(Object flowObject) {
      IndexedFlow flow = (IndexedFlow)flowObject;
      DebugChecks.verify();
      long oldKey = this.key;
      this.key = -1L;
      this.waiter = null;
      return flow.releaseIndex(oldKey);
   }
}
