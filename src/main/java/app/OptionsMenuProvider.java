package app;

/**
 * A provider of options-menu items that a MenuProviderHost adds and removes.
 */
public interface OptionsMenuProvider extends androidx.core.view.MenuProvider {
}
