package o;

/**
 * A named component entry that a NativeComponentProxy keeps in its components map.
 */
public class ComponentInfo {
}
