/*
 * Declares one accessor that hands out an IBiometricProcessor instance.
 */
package o;

public interface ProcessorSource<T> {
    IBiometricProcessor getProcessor();
}
