package o;

/**
 * The fade controller that AlphaAnimatorListener is built for.
 */
public abstract class FadeController extends BaseFadeController {
}
