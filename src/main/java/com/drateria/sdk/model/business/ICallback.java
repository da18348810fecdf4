/*
 * Declares a single-method contract for running an action that takes no arguments and returns
 * nothing.
 */
package com.drateria.sdk.model.business;

public interface ICallback {

    void call();
}
