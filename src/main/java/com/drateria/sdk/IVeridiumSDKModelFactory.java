/*
 * Builds the SDK model, with its stores and configuration, for a tag.
 */
package com.drateria.sdk;

public interface IVeridiumSDKModelFactory {

    IVeridiumSDKModel createModel(String tag);
}
