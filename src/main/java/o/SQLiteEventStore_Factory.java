/*
 * Gives back a fresh provideTemplates on every getDrawableState call and keeps no instance between
 * calls. The five providers are fixed by the constructor, so each call asks the same four of them
 * again for their current values. Holding a provider for the string rather than its value leaves
 * the reading of that string to provideTemplates.
 */
package o;

/**
 * Builds provideTemplates from five providers. The first four are resolved at each call, while the
 * string provider is passed on unresolved for provideTemplates to read itself.
 */
public final class SQLiteEventStore_Factory implements lambdanew0<provideTemplates> {
    private final setNextFocusForwardId<Clock> primaryProvider;
    /**
     * Same type as primaryProvider, so swapping the two in the constructor still compiles but
     * hands provideTemplates the clocks in reverse roles.
     */
    private final setNextFocusForwardId<Clock> secondaryProvider;
    private final setNextFocusForwardId<AppConfig> appConfigProvider;
    private final setNextFocusForwardId<getApplicationExitInto> dependencyProvider;
    private final setNextFocusForwardId<String> stringProvider;

    public SQLiteEventStore_Factory(setNextFocusForwardId<Clock> primaryProvider, setNextFocusForwardId<Clock> secondaryProvider, setNextFocusForwardId<AppConfig> appConfigProvider, setNextFocusForwardId<getApplicationExitInto> dependencyProvider, setNextFocusForwardId<String> stringProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.appConfigProvider = appConfigProvider;
        this.dependencyProvider = dependencyProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object getDrawableState() {
        // Argument order must match the provideTemplates constructor: both clocks, then the config
        // and the dependency, with the string provider last.
        return new provideTemplates(this.primaryProvider.getDrawableState(), this.secondaryProvider.getDrawableState(), (AppConfig) this.appConfigProvider.getDrawableState(), (getApplicationExitInto) this.dependencyProvider.getDrawableState(), this.stringProvider);
    }
}
