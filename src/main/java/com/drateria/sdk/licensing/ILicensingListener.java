/*
 * Callback that receives a licence validation's payload as a JSON string.
 */
package com.drateria.sdk.licensing;

public interface ILicensingListener {

    void onSuccess(String payloadJson);
}
