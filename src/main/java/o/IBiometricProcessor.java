package o;

/**
 * The processor a ProcessorSource provides; callers use no members of it.
 */
public interface IBiometricProcessor {
}
