package o;

final class ProxyNotificationHolder {

    public final ProxyNotificationRegistry registrar;
    public int count;
    public long timestamp;
    public Object value;

    ProxyNotificationHolder() {
        // Reading the static field initializes the registry class before failing.
        int registryDefault = ProxyNotificationRegistry.defaultValue;
        throw null;
    }

    ProxyNotificationHolder(ProxyNotificationRegistry registrar) {
        // getClass() throws on a null registrar, so a holder never keeps a null one.
        registrar.getClass();
        this.registrar = registrar;
    }
}
