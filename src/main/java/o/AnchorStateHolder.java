/*
 * Implementations get, replace or clear one current AnchorInfo value.
 */
package o;

public interface AnchorStateHolder {
    AnchorInfo get();

    void set(AnchorInfo anchorInfo);

    void clear();
}
