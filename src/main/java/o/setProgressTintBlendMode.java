package o;

/** Evaluates a script value (an expression or a statement) in a scope. */
public interface setProgressTintBlendMode {
    ScriptValue dispatchDisplayHint(DynamicLinkNavigationInfoParameters scope, ScriptValue value);
}
