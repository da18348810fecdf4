package o;

/**
 * A choice of a spinner whose label is its Value (setLink).
 */
public class revokeUriPermission {
    public String Value;
}
