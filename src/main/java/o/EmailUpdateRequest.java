/*
 * A request with the old and new e-mail addresses, each tagged by @ResponseData with its own field
 * name.
 */
package o;

public class EmailUpdateRequest extends PlainRequest {
    @ResponseData(dispatchDisplayHint = "newEmailAddress")
    public String newEmailAddress;
    @ResponseData(dispatchDisplayHint = "oldEmailAddress")
    public String oldEmailAddress;
}
