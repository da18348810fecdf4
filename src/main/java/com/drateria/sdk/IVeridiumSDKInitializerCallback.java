/*
 * Receives the outcome of SDK initialisation: either success, or the exception that made it fail.
 */
package com.drateria.sdk;

import com.drateria.sdk.model.exception.SDKInitializationException;

public interface IVeridiumSDKInitializerCallback {

    void onInitSuccessful();

    void onInitFailed(SDKInitializationException e);
}
