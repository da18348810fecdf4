/*
 * Chooses, for each SSL socket, the first usable socket adapter from a fixed, ordered list and
 * hands protocol configuration and protocol lookup to it. The constructor builds four slots: an
 * API 29 adapter only on a Dalvik VM at Android Q or later, then three lazily wrapped adapters.
 * Empty slots are dropped and unsupported adapters filtered out once, so the candidate list is
 * fixed after construction. Cleartext questions go to the platform's network security policy, and
 * trust helper creation falls back to the superclass.
 */
package o;

import app.NullChecks;

import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class Android10Platform extends Platform {

    public static final Marker MARKER = new Marker((byte) 0);

    /**
     * Evaluated once at class load with the same test the constructor repeats for slot 0.
     */
    private static final boolean dalvikSupported =
            NullChecks.areEqual("Dalvik", System.getProperty("java.vm.name"))
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Order is the priority: the socket methods use the first entry whose matchesSocket accepts
     * the socket.
     */
    private final List<SocketAdapter> candidates;

    @Override
    public final void configureSocket(SSLSocket sslSocket, String str, List<? extends Protocol> list) {
        SocketAdapter match;
        NullChecks.checkNotNull(sslSocket, "");
        NullChecks.checkNotNull(list, "");
        Iterator<SocketAdapter> it = this.candidates.iterator();
        // Linear scan that leaves match null when the iterator runs out, so an empty list or no
        // match ends with null.
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (match.matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter adapter = match;
        // With no matching adapter the socket is left unconfigured and no error is raised.
        if (adapter != null) {
            adapter.configureSocket(sslSocket, str, list);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter match;
        NullChecks.checkNotNull(sslSocket, "");
        Iterator<SocketAdapter> it = this.candidates.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (match.matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter adapter = match;
        if (adapter != null) {
            return adapter.getSelectedProtocol(sslSocket);
        }
        // Null both when no adapter matches and when the matching adapter reports no protocol.
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        NullChecks.checkNotNull((Object) hostname, "");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    public final TrustHelper createTrustHelper(X509TrustManager trustManager) {
        NullChecks.checkNotNull(trustManager, "");
        InstructionalDialog4.Companion companion = InstructionalDialog4.COMPANION;
        InstructionalDialog4 helper = InstructionalDialog4.Companion.create(trustManager);
        // The superclass helper is used only when the companion factory yields null.
        return helper != null ? helper : super.createTrustHelper(trustManager);
    }

    public static final boolean isDalvikSupported() {
        return dalvikSupported;
    }

    public Android10Platform() {
        SocketAdapter[] adapters = new SocketAdapter[4];
        Api29SocketAdapter.Companion api29Companion = Api29SocketAdapter.COMPANION;
        // On another VM or below Q this slot stays null; for example on API 28 only the three lazy
        // adapters remain.
        adapters[0] = NullChecks.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new Api29SocketAdapter() : null;
        StandardSocketAdapter.Companion standardCompanion = StandardSocketAdapter.COMPANION;
        adapters[1] = new LazySocketAdapter(StandardSocketAdapter.factory());
        ProviderSocketAdapter.Companion providerCompanion = ProviderSocketAdapter.COMPANION;
        adapters[2] = new LazySocketAdapter(ProviderSocketAdapter.factory());
        BouncyCastleSocketAdapter.Companion dialogCompanion = BouncyCastleSocketAdapter.COMPANION;
        adapters[3] = new LazySocketAdapter(BouncyCastleSocketAdapter.factory());
        NullChecks.checkNotNull(adapters, "");
        NullChecks.checkNotNull(adapters, "");
        Iterable<SocketAdapter> iterable = (List) ArrayUtils.addNonNullTo(adapters, new ArrayList());
        Collection arrayList = new ArrayList();
        // isSupported is checked here only, so an adapter that becomes supported later is never
        // added.
        for (Object o : iterable) {
            if (((SocketAdapter) o).isSupported()) {
                arrayList.add(o);
            }
        }
        this.candidates = (List) arrayList;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
