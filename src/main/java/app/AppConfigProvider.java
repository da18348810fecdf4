/*
 * Provides the shared AppConfig instance through a singleton holder and throws
 * NullPointerException when AppConfig.instance is still unset.
 */
package app;

public final class AppConfigProvider implements InstanceProvider<AppConfig> {

    public static final class Holder {
        public static final AppConfigProvider INSTANCE = new AppConfigProvider();
    }

    @Override
    public final Object get() {
        AppConfig instance = AppConfig.instance;
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
