/*
 * Carries the outcome of a fingerprint flow back to the caller as a Parcelable: a Response status
 * plus at most one payload chosen by the constructor. That payload is either a WSQ list, an
 * identification result or a NADRA middleware reply, and a PNG list can be added later through
 * setPngList. Payloads that are never set stay null on the sending side. After unparcelling, both
 * lists are non-null. The Parcel constructor must read fields in the order writeToParcel writes
 * them.
 */
package com.zenvonix.faceoff.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Png;
import com.zenvonix.faceoff.fingerprint.FingerprintHelpers.Wsq;
import com.zenvonix.faceoff.fingerprint.NadraHelpers.NadraMiddlewareReponse;
import com.zenvonix.faceoff.fingerprint.models.IdentificationResponse;

import java.util.ArrayList;
import java.util.List;

public class FingerprintResponse implements Parcelable {

    /**
     * Codes run from 111 to 134 with no gaps, one per constant, each paired with a default
     * message. SCANNING_ERROR starts with a null message until one is set.
     */
    public enum Response {
        SUCCESS_NADRA(111, "Successfully received NADRA response"),
        SUCCESS_ENROLLMENT(112, "Successfully received ENROLLMENT response"),
        SUCCESS_IDENTIFICATION(113, "Successfully received IDENTIFICATION response"),
        SUCCESS_WSQ_EXPORT(114, "Successfully exported WSQ files"),
        CANCELLATION(115, "Cancelled"),
        SCANNING_FAILURE(116, "Failed to scan fingerprints"),
        LIVENESS_FAILURE(117, "Liveness check failed"),
        SCANNING_ERROR(118, null),
        LICENSE_FAILED(119, "Faceoff is not licensed"),
        INVALID_CNIC_NUMBER(120, "Invalid CNIC number"),
        EMPTY_NAME(121, "Person name cannot be empty"),
        FINGERPRINTS_READ_FAILURE(122, "Unable to read the fingerprint"),
        REQUEST_CREATION_FAILED(123, "Could not create request for server"),
        NADRA_REQUEST_FAILED(124, "NADRA request failed"),
        ENROLLMENT_REQUEST_FAILED(125, "Enrollment request failed"),
        IDENTIFICATION_REQUEST_FAILED(126, "Identification request failed"),
        EMPTY_SERVER_RESPONSE(127, "Server response is empty"),
        INITIALIZATION_EXCEPTION(128, "Scanner SDK could not initialize"),
        SUCCESS_PNG_EXPORT(129, "Successfully exported PNG files"),
        NO_CAMERA(130, "This device has no camera"),
        NO_AUTO_FOCUS(131, "This device has no auto-focus"),
        NO_FLASH_LIGHT(132, "This device has no flash light"),
        CAMERA_PERMISSION_REQUIRED(133, "Camera permission required"),
        TOKEN_REQUEST_FAILED(134, "Token request failed");

        /**
         * Not final, because setResponseMessageForError can replace the message of SCANNING_ERROR.
         */
        private int responseCode;
        private String responseMessage;

        Response(int responseCode, String responseMessage) {
            this.responseCode = responseCode;
            this.responseMessage = responseMessage;
        }

        /**
         * Only SCANNING_ERROR accepts a new message; for example,
         * SUCCESS_NADRA.setResponseMessageForError("x") returns false and keeps its text. Enum
         * constants are single objects per process, so a new message is seen by every holder of
         * SCANNING_ERROR until it is set again.
         */
        public final boolean setResponseMessageForError(String message) {
            if (this == SCANNING_ERROR) {
                responseMessage = message;
                return true;
            }

            return false;
        }

        public final String getResponseMessage() {
            return this.responseMessage;
        }

        public final int getResponseCode() {
            return this.responseCode;
        }
    }

    private Response response;
    private NadraMiddlewareReponse nadraMiddlewareReponse;
    private IdentificationResponse identificationResponse;
    private List<Wsq> wsqList;
    private List<Png> pngList;

    public void setPngList(List<Png> pngList) {
        this.pngList = pngList;
    }

    public List<Wsq> getWsqList() {
        return wsqList;
    }

    public Response getResponse() {
        return response;
    }

    public List<Png> getPngList() {
        return pngList;
    }

    public NadraMiddlewareReponse getNadraMiddlewareReponse() {
        return nadraMiddlewareReponse;
    }

    public IdentificationResponse getIdentificationResponse() {
        return identificationResponse;
    }

    /**
     * The list is stored by reference, so later changes to it by the caller show in this response.
     */
    public FingerprintResponse(Response response, List<Wsq> wsqList) {
        this.response = response;
        this.wsqList = wsqList;
    }

    public FingerprintResponse(Response response, IdentificationResponse identificationResponse) {
        this.response = response;
        this.identificationResponse = identificationResponse;
    }

    public FingerprintResponse(Response response, NadraMiddlewareReponse nadraMiddlewareReponse) {
        this.response = response;
        this.nadraMiddlewareReponse = nadraMiddlewareReponse;
    }

    /**
     * Status only: the NADRA reply, identification result and both lists stay null.
     */
    public FingerprintResponse(Response response) {
        this.response = response;
    }

    /**
     * Enums serialize by name only, so a message set with setResponseMessageForError does not
     * travel in the parcel. The reader gets whatever message its own process holds for that
     * constant.
     */
    public FingerprintResponse(Parcel in) {
        response = (Response) in.readSerializable();
        nadraMiddlewareReponse = in.readParcelable(NadraMiddlewareReponse.class.getClassLoader());
        identificationResponse = in.readParcelable(IdentificationResponse.class.getClassLoader());
        // New lists are created before readList fills them, so each list field is non-null after
        // unparcelling even when nothing was set on the sending side.
        wsqList = new ArrayList<>();
        in.readList(wsqList, Wsq.class.getClassLoader());
        pngList = new ArrayList<>();
        in.readList(pngList, Png.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The field order here is the contract with the Parcel constructor; inserting or moving a
        // write without the matching read shifts every later field.
        parcel.writeSerializable(response);
        parcel.writeParcelable(nadraMiddlewareReponse, i);
        parcel.writeParcelable(identificationResponse, i);
        parcel.writeList(wsqList);
        parcel.writeList(pngList);
    }

    /**
     * Android looks up this field by name to rebuild instances. The overrides delegate to
     * createResponse and createArray.
     */
    public static final Creator<FingerprintResponse> CREATOR = new Creator<FingerprintResponse>() {
        public FingerprintResponse createResponse(Parcel in) {
            return new FingerprintResponse(in);
        }

        public FingerprintResponse[] createArray(int size) {
            return new FingerprintResponse[size];
        }

        @Override
        public FingerprintResponse createFromParcel(Parcel source) {
            return this.createResponse(source);
        }

        @Override
        public FingerprintResponse[] newArray(int size) {
            return this.createArray(size);
        }
    };
}
