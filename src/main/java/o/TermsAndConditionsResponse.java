/*
 * Holds a public detail string and a private title string.
 */
package o;

public final class TermsAndConditionsResponse {
    public String detail;

    private String title;
}
