/*
 * Checked exception with only a private constructor, instantiated once when the class loads.
 */
package o;

public final class IDetailedSampleRequest extends Exception {
   private IDetailedSampleRequest() {
   }

   static {
      new IDetailedSampleRequest();
   }
}
