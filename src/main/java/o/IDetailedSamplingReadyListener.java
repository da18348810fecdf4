/*
 * Callback contract in which every method receives a setItemActiveIndicatorShapeAppearance target
 * first. Two methods take only the target. The rest add one float, String or PlayerEnums value:
 * State, PlaybackQuality, PlaybackRate or PlayerError.
 */
package o;

import app.PlayerEnums;

public interface IDetailedSamplingReadyListener {
   void cancel(setItemActiveIndicatorShapeAppearance target);

   void cancel(setItemActiveIndicatorShapeAppearance target, float value);

   void cancel(setItemActiveIndicatorShapeAppearance target, String text);

   void cancel(setItemActiveIndicatorShapeAppearance target, PlayerEnums.State option);

   void dispatchDisplayHint(setItemActiveIndicatorShapeAppearance target, PlayerEnums.PlaybackQuality option);

   void getDrawableState(setItemActiveIndicatorShapeAppearance target, float value);

   void getDrawableState(setItemActiveIndicatorShapeAppearance target, PlayerEnums.PlaybackRate option);

   void getObbDir(setItemActiveIndicatorShapeAppearance target);

   void getObbDir(setItemActiveIndicatorShapeAppearance target, float value);

   void getObbDir(setItemActiveIndicatorShapeAppearance target, PlayerEnums.PlayerError option);
}
