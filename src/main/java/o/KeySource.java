/*
 * Supplies raw key bytes together with a name for that key.
 */
package o;

public interface KeySource {

    public byte[] getKeyBytes();

    public String getKeyName();

}
