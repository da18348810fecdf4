package o;

/**
 * Holds a public detail string and a private title.
 */
public final class EncryptionUtils {
    public String detail;

    private String title;
}
