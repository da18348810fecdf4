/*
 * A class with no state or behaviour beyond its public no-argument constructor.
 */
package o;

class generateSalt {
    public generateSalt() {
    }
}
