/*
 * Supplies the same int, fixed at construction, on every getValue call.
 */
package o;

final class FixedIntProvider implements IntProvider {
   private final int value;

   public FixedIntProvider(int value) {
      this.value = value;
   }

   @Override
   public final int getValue() {
      return this.value;
   }
}
