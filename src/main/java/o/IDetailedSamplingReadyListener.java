package o;

/**
 * Every callback receives the target first. Overloads differ by a float, a String, or one of the
 * queryDeviceSupported option types.
 */
public interface IDetailedSamplingReadyListener {
   void cancel(setItemActiveIndicatorShapeAppearance target);

   void cancel(setItemActiveIndicatorShapeAppearance target, float value);

   void cancel(setItemActiveIndicatorShapeAppearance target, String text);

   void cancel(setItemActiveIndicatorShapeAppearance target, queryDeviceSupported.cancel option);

   void dispatchDisplayHint(setItemActiveIndicatorShapeAppearance target, queryDeviceSupported.setSplashScreenMessageColor option);

   void getDrawableState(setItemActiveIndicatorShapeAppearance target, float value);

   void getDrawableState(setItemActiveIndicatorShapeAppearance target, queryDeviceSupported.getDrawableState option);

   void getObbDir(setItemActiveIndicatorShapeAppearance target);

   void getObbDir(setItemActiveIndicatorShapeAppearance target, float value);

   void getObbDir(setItemActiveIndicatorShapeAppearance target, queryDeviceSupported.dispatchDisplayHint option);
}
