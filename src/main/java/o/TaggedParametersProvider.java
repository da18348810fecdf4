/*
 * Provider that takes a fresh parameters object from its source on each call, records the given
 * value under its fixed tag, and returns that same object.
 */
package o;

final class TaggedParametersProvider implements hasEnrolledTemplates {
    private final DynamicLinkNavigationInfoParameters source;
    private final String tag;

    public final DynamicLinkNavigationInfoParameters getDrawableState(ScriptValue tintBlendMode) {
        DynamicLinkNavigationInfoParameters parameters = this.source.getDrawableState();
        parameters.getObbDir(this.tag, tintBlendMode);
        return parameters;
    }

    public TaggedParametersProvider(DynamicLinkNavigationInfoParameters source, String tag) {
        this.source = source;
        this.tag = tag;
    }
}
