/*
 * BaseModel subtype that carries one public, mutable reference-number string.
 */
package o;

public class ReferenceHolder extends BaseModel {
    public String referenceNo;
}
