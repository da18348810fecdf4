/*
 * A PlainRequest with one added public, mutable requestType string.
 */
package o;

public class InviteDetailsRequest extends PlainRequest {
    public String requestType;
}
