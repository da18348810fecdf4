package o;

/**
 * Gives the scope that a script loop or block body runs in, with its variable bound to the given
 * value.
 */
public interface hasEnrolledTemplates {
    DynamicLinkNavigationInfoParameters getDrawableState(ScriptValue value);
}
