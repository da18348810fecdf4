/*
 * A contract for objects that can be asked to refresh, with no arguments.
 */
package o;

interface Refreshable {
    void refresh();
}
