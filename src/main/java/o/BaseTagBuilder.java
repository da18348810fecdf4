package o;

/**
 * A builder that tags what it builds; sub-interfaces add the tag setters.
 */
public interface BaseTagBuilder {
}
