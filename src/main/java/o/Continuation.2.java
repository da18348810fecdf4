package o;

public final class Continuation implements onProvideContentCaptureStructure {
   /**
    * The single shared instance; the private constructor prevents any others.
    */
   public static final Continuation cancel = new Continuation();

   @Override
   public final Object getDrawableState() {
      findBinary finder = requestTransparentRegion.setAdapter;
      return FourFLoader.indexOfChild();
   }

   private Continuation() {
   }
}
