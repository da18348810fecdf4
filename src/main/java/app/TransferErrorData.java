/*
 * Response model for a transfer in which each annotated field maps from the response key of the
 * same name; transferFlag carries no ResponseData annotation, and usecaseId is private with no
 * accessor.
 */
package app;

import o.ResponseData;

public class TransferErrorData extends BaseResponse {
    public boolean transferFlag;

    @ResponseData(name = "mobileAccountNumber")
    public String mobileAccountNumber;

    @ResponseData(name = "payerId")
    public String payerId;

    @ResponseData(name = "payeeId")
    public String payeeId;

    @ResponseData(name = "amount")
    public String amount;

    @ResponseData(name = "usecaseId")
    private String usecaseId;

    @ResponseData(name = "cnic")
    public String cnic;

    @ResponseData(name = "mobileNumber")
    public String mobileNumber;
}
