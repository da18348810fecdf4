/*
 * Wraps one boolean as a script Value, turning a null Boolean into false, and converts it to text,
 * to 1.0 or 0.0, or to a Boolean on request. Equality and hashing use only the wrapped flag, and
 * the only name invoke accepts is toString.
 */
package app;

import java.util.Iterator;
import o.DynamicLinkNavigationInfoParameters;
import o.ScriptValue;
import o.StringValue;
import o.Value;
import java.util.List;

public final class BooleanValue implements Value {
   private final boolean value;

   public BooleanValue(Boolean value) {
      boolean flag;
      if (value == null) {
         flag = false;
      } else {
         flag = value;
      }

      this.value = flag;
   }

   @Override
   public final String asString() {
      return Boolean.toString(this.value);
   }

   @Override
   public final ScriptValue copy() {
      return new BooleanValue(this.value);
   }

   @Override
   public final Double asDouble() {
      return this.value ? 1.0D : 0.0D;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = false;
         if (other instanceof BooleanValue) {
            BooleanValue that = (BooleanValue)other;
            boolean mine = this.value;
            boolean theirs = that.value;
            result = false;
            if (mine == theirs) {
               result = true;
            }

         }
      }

      return result;
   }

   @Override
   public final Boolean asBoolean() {
      return this.value;
   }

   /**
    * Any name other than toString throws; a false value asked for "length" fails with the message
    * "false.length is not a function.", and a null name is printed as "null".
    */
   @Override
   public final ScriptValue invoke(String name, DynamicLinkNavigationInfoParameters context, List args) {
      String method;
      if (name != null) {
         if (name.equals("toString")) {
            return new StringValue(Boolean.toString(this.value));
         }

         method = name;
      } else {
         method = "null";
      }

      Object[] formatArgs = new Object[]{Boolean.toString(this.value), method};
      throw new IllegalArgumentException(String.format("%s.%s is not a function.", formatArgs));
   }

   @Override
   public final int hashCode() {
      return Boolean.valueOf(this.value).hashCode();
   }

   /**
    * Returns null rather than an iterator, so callers must check before iterating.
    */
   @Override
   public final Iterator keys() {
      return null;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
