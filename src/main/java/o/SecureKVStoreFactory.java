/*
 * Orders values so that non-literal values come before literals, and any two literals compare
 * equal. Two non-literal values are ordered by comparing their sort-key strings, or, when a
 * function was supplied, by running that function on the pair in the stored context.
 */
package o;

import java.util.Arrays;
import java.util.Comparator;

final class SecureKVStoreFactory implements Comparator {
   final NamedFunction function;
   final DynamicLinkNavigationInfoParameters context;

   @Override
   public final int compare(Object o1, Object o2) {
      Value left = (Value)o1;
      boolean leftIsLiteral = left instanceof Literal;
      Value right = (Value)o2;
      NamedFunction function = this.function;
      DynamicLinkNavigationInfoParameters context = this.context;
      // Stays 1 only when the left value is a literal and the right is not, so the literal sorts
      // after it.
      int result = 1;
      if(leftIsLiteral) {
         if(right instanceof Literal) {
            return 0;
         }
      } else {
         if(right instanceof Literal) {
            return -1;
         }

         if(function == null) {
            String leftKey = left.getSortKey();
            String rightKey = right.getSortKey();
            return leftKey.compareTo(rightKey);
         }

         // A custom comparison function decides the order of non-literal values
         double number = function.execute(context, Arrays.asList(left, right)).toNumber().doubleValue();
         // The function's numeric result is converted through FunctionUtils.toLong and narrowed to
         // int, and callers read only its sign.
         result = (int)FunctionUtils.toLong(number);
      }

      return result;
   }

   SecureKVStoreFactory(NamedFunction function, DynamicLinkNavigationInfoParameters context) {
      this.function = function;
      this.context = context;
   }
}
