/*
 * Abstract base for two operations on a target object at a long offset. One shared instance of
 * each of two subclasses is returned by getSafe and getUnsafe, and the saveImage constructor
 * argument is ignored.
 */
package o;

abstract class setPreviewResolution {
   private static final setPreviewResolution SAFE = new ListCopier((saveImage)null);
   private static final setPreviewResolution UNSAFE = new AutoProtoEncoderDoNotUseEncoderMessagingClientEventExtensionEncoder((saveImage)null);

   static setPreviewResolution getUnsafe() {
      return UNSAFE;
   }

   static setPreviewResolution getSafe() {
      return SAFE;
   }

   setPreviewResolution(saveImage image) {
   }

   abstract void cancel(Object target, long offset);

   abstract void setSplashScreenMessageColor(Object target, Object source, long offset);
}
