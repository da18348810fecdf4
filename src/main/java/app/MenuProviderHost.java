/*
 * Lets callers register and unregister OptionsMenuProvider instances with a host.
 */
package app;

public interface MenuProviderHost {
    void addMenuProvider(OptionsMenuProvider menuProvider) ;

    void removeMenuProvider(OptionsMenuProvider menuProvider);
}
