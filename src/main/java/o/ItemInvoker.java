/*
 * Empty class with no members, usable only as a type.
 */
package o;

public class ItemInvoker {}
