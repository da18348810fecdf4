/*
 * A single shared instance whose getDrawableState returns whatever FourFLoader.indexOfChild()
 * gives on that call.
 */
package o;

public final class FourFLoaderProvider implements onProvideContentCaptureStructure {
   public static final FourFLoaderProvider cancel = new FourFLoaderProvider();

   @Override
   public final Object getDrawableState() {
      findBinary finder = requestTransparentRegion.setAdapter;
      return FourFLoader.indexOfChild();
   }

   private FourFLoaderProvider() {
   }
}
