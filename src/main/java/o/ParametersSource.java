package o;

/**
 * A hasEnrolledTemplates whose own method is named provide: it gives the scope that a script body
 * runs in, with the bound name set to the given value.
 */
interface ParametersSource extends hasEnrolledTemplates {
    DynamicLinkNavigationInfoParameters provide(ScriptValue request);

    @Override
    default DynamicLinkNavigationInfoParameters getDrawableState(ScriptValue value) {
        return provide(value);
    }
}
