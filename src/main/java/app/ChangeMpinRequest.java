/*
 * Request carrying the old MPIN, the new one and its confirmation as plain strings.
 */
package app;

import o.BaseRequest;

public class ChangeMpinRequest extends BaseRequest {
    public String confirmMpin;
    public String newMpin;
    public String oldMpin;
}
