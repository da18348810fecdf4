package app;

/**
 * Base of the variants; DefaultVariant adds nothing to it.
 */
public class BaseVariant {
}
