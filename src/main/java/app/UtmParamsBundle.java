/*
 * Interface extending BundleContract that adds no members of its own.
 */
package app;

public interface UtmParamsBundle extends BundleContract {}
