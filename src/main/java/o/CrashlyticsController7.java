package o;

/**
 * The class loader of a reply's extras: the messenger wrapper that Play services names by its own
 * class name is read back as CrashlyticsController8; every other class loads as usual.
 */
final class CrashlyticsController7 extends ClassLoader {
    CrashlyticsController7() {
        super(CrashlyticsController7.class.getClassLoader());
    }

    @Override
    protected final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if ("com.google.android.gms.iid.MessengerCompat".equals(name)) {
            return CrashlyticsController8.class;
        }
        return super.loadClass(name, resolve);
    }
}
