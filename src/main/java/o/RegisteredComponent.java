package o;

/**
 * A component that NativeComponentProxy.registerComponents receives under its name.
 */
public class RegisteredComponent {
}
