package o;

/**
 * Marks the adapters that read and write a model's fields by index rather than by reflection.
 */
public interface GeneratedAdapter {
}
