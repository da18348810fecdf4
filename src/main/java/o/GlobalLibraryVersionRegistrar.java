/*
 * A mutable holder of loose public values, tied to the getIv owner given at construction. The
 * owner cannot be changed from outside the class.
 */
package o;

public final class GlobalLibraryVersionRegistrar {
    public float floatValue;
    public boolean flag;
    public int intValue;
    public int otherIntValue;
    private getIv owner;
    public String stringValue;

    GlobalLibraryVersionRegistrar(getIv owner) {
        this.owner = owner;
    }
}
