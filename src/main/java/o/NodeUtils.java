package o;

import app.NullChecks;

public final class NodeUtils {
   /**
    * Sentinel compared by identity.
    */
   private static final Object CONDITION_FALSE = new Symbol("CONDITION_FALSE");

   public static final Object getConditionFalse() {
      return CONDITION_FALSE;
   }

   // Returns the node a wrapper refers to, or the value itself as a node.
   public static final ListNode unwrap(Object value) {
      NodeWrapper wrapper;
      if (value instanceof NodeWrapper) {
         wrapper = (NodeWrapper)value;
      } else {
         wrapper = null;
      }

      ListNode node;
      if (wrapper != null) {
         node = wrapper.node;
         if (node != null) {
            return node;
         }
      }

      // Reached for non-wrappers and for wrappers whose node is null. The value itself is then
      // cast.
      NullChecks.checkNotNull(value, "");
      return (ListNode)value;
   }
}
