/*
 * Subclass of BiometricUi that adds no members and is marked deprecated.
 */
package o;

@Deprecated
public class LegacyBiometricUi extends BiometricUi {
}
