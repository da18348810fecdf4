/*
 * Acts as a singleton onProvideContentCaptureStructure whose getDrawableState returns
 * setFastScrollStyle.shouldUpRecreateTask() as a boxed Integer.
 */
package o;

public final class enterPictureInPictureMode implements onProvideContentCaptureStructure {
    public static final enterPictureInPictureMode cancel = new enterPictureInPictureMode();

    @Override // o.onProvideContentCaptureStructure
    public final Object getDrawableState() {
        findBinary findbinary = requestTransparentRegion.setAdapter;
        // The result is cast to int and then boxed, because the interface returns Object.
        return Integer.valueOf((int) setFastScrollStyle.shouldUpRecreateTask());
    }

    private enterPictureInPictureMode() {
    }
}
