package o;

/**
 * A choice of a spinner whose label is its value (setLink).
 */
public class addComponentRegistrar {
    public String value;
}
