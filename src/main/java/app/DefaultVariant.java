/*
 * Concrete subclass adding nothing to BaseVariant; all behavior is inherited.
 */
package app;

public class DefaultVariant extends BaseVariant {}
