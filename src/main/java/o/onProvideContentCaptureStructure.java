package o;

/**
 * Supplies a value on request; each implementation decides whether it is made anew or shared.
 */
public interface onProvideContentCaptureStructure {
    Object getDrawableState();
}
