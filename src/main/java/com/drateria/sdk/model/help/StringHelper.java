/*
 * Blank means null, empty, or only characters that String.trim removes.
 */
package com.drateria.sdk.model.help;

public class StringHelper {

    public static boolean isNullOrWhiteSpace(String value) {
        return value == null || value.trim().isEmpty();
    }
}
