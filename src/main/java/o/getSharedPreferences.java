/*
 * Holds three private fields, each tagged with ResponseData naming its key.
 */
package o;

public class getSharedPreferences {
    @ResponseData(dispatchDisplayHint = "callerId")
    private Object callerId;
    @ResponseData(dispatchDisplayHint = "email")
    private Object email;
    @ResponseData(dispatchDisplayHint = "useCaseId")
    private Integer useCaseId;
}
