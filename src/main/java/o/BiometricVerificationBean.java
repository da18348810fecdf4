/*
 * A bean with one field: a list of fingers.
 */
package o;

import java.util.List;

public class BiometricVerificationBean {

    public List<String> fingers;

}
