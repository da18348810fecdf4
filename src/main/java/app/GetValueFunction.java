/*
 * Provides a script function, registered as getValue, that looks a string selector up in a
 * ScriptValueStore and returns the stored text or a fallback.
 */
package app;

import java.util.List;
import o.ArgumentChecks;
import o.DynamicLinkNavigationInfoParameters;
import o.NamedFunction;
import o.ScriptValue;
import o.StringValue;

final class GetValueFunction extends NamedFunction {

    GetValueFunction(final DynamicLinkNavigationInfoParameters setup, final String name, final
    ScriptValueStore store) {
        super("getValue");
        valueStore = store;
    }

    final ScriptValueStore valueStore;

    @Override
    public final ScriptValue invoke(final DynamicLinkNavigationInfoParameters evaluator, final List list) {
        // The argument count is checked before either element is read.
        ArgumentChecks.checkCount("getValue", 2, list);
        // Both arguments are resolved up front, so the default expression is evaluated even when
        // the store holds the key.
        final ScriptValue selector = evaluator.resolve((ScriptValue) list.get(0));
        final ScriptValue defaultValue = evaluator.resolve((ScriptValue) list.get(1));
        final String selectorString = selector.asString();
        final String value = valueStore.getValue(selectorString);
        // With x stored as "5", getValue("x", "none") returns a StringValue of "5"; with x absent
        // it returns the resolved "none" unchanged.
        if (value != null)
            return new StringValue(value);
        return defaultValue;
    }
}
