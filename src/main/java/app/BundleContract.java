package app;

/**
 * Has no members; UtmParamsBundle extends it to tag a bundle's type.
 */
public interface BundleContract {
}
