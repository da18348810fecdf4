/*
 * Deprecated subclass that adds nothing, only forwarding its source to VerboseWrapper.
 */
package o;

@Deprecated
public final class LegacyVerboseWrapper extends VerboseWrapper {
    public LegacyVerboseWrapper(WrappedSource<?> source) {
        super(source);
    }
}
