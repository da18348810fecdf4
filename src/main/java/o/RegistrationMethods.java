/*
 * Bundles a register-listener method, an unregister-listener method and a Runnable. Each is stored
 * exactly as passed in a final public field.
 */
package o;

public final class RegistrationMethods {
    public final RegisterListenerMethod getObbDir;
    public final UnregisterListenerMethod dispatchDisplayHint;
    public final Runnable cancel;

    public RegistrationMethods(RegisterListenerMethod isnotification, UnregisterListenerMethod charsetVar, Runnable runnable) {
        this.getObbDir = isnotification;
        this.dispatchDisplayHint = charsetVar;
        this.cancel = runnable;
    }
}
