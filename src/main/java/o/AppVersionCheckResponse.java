/*
 * Plain data holder for a version-check response; updateRequired may be null.
 */
package o;

public final class AppVersionCheckResponse {
    public String access_token;
    public String mobileNumber;
    public Boolean updateRequired;
}
