/*
 * Single-method contract that maps a string argument to an object.
 */
package o;

interface getSettingsSync {
    Object cancel(String str);
}
