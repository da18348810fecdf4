/*
 * Subclass of setVersion that adds only a public no-argument constructor.
 */
package o;

class closeOptionsMenu extends setVersion {
    public closeOptionsMenu() {
    }
}
