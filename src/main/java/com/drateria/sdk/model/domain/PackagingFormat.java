/*
 * Packaging formats a template packager can declare; FULL is the only one.
 */
package com.drateria.sdk.model.domain;

public enum PackagingFormat {
    FULL
}
