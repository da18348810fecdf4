/*
 * Holds a weak-keyed registry of live clients and a Builder that assembles them. The Builder
 * collects APIs with their options, scopes and listeners and takes the looper, package name and
 * class name from the Context. Its build() validates the APIs and creates one client per API
 * through that API's client builder, sharing one ClientSettings and giving each API its own
 * CallbackForwarder. It then passes everything to ApiClientImpl, adds the result to the registry
 * and, when managerId is set, registers it with ClientManager. Every concrete instance method here
 * throws UnsupportedOperationException, so subclasses override what they support.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;

@Deprecated
public abstract class ApiClient {
    /**
     * Set view over a WeakHashMap, so a client drops out once nothing else references it; the set
     * is not synchronized, and build() locks on the set itself when adding.
     */
    private static final Set<ApiClient> instances = Collections.newSetFromMap(new WeakHashMap());

    @Deprecated
    public interface ConnectionListener extends BaseConnectionListener {
    }

    @Deprecated
    public interface FailureListener extends ConnectionParams {
    }

    @Deprecated
    public static final class Builder {
        public final ArrayList connectionCallbacks = new ArrayList();
        public final ArrayList failedListeners = new ArrayList();
        private final Map apiOptions = new CompactMap();
        private final Context context;
        private int clientType;
        private Account account;
        /**
         * -1 means no ClientManager registration; build() registers the new client only when this
         * is zero or more.
         */
        private int managerId = -1;
        public final Map apis = new CompactMap();
        /**
         * Scopes given by the caller; build() requires them to equal impliedScopes whenever a
         * client that provides sign-in is present.
         */
        public final Set scopes = new HashSet();
        public final Set impliedScopes = new HashSet();
        private AvailabilityChecker signInMode = new AvailabilityChecker();
        private ApiSpec.ClientBuilder clientFactory = SignIn.CLIENT_BUILDER;
        private ClientSettings clientConfig;
        private FailureListener failureListener;
        private Looper looper;
        private String className;
        private String packageName;
        private View view;

        /**
         * Defaults come from the Context: its main looper, plus package and class names that
         * build() copies into the shared ClientSettings.
         */
        public Builder(Context context) {
            this.context = context;
            this.looper = context.getMainLooper();
            this.packageName = context.getPackageName();
            this.className = context.getClass().getName();
        }

        @ResultIgnorabilityUnspecified
        public final ApiClient build() {
            // Throws when no API was added, before any client is built.
            if (!!apis.isEmpty()) {
                throw new IllegalArgumentException("must call addApi() to add at least one API");
            }
            // Sign-in settings default to SignInSettings.DEFAULT and are replaced by the option
            // stored for SignIn.API, which must therefore be a SignInSettings.
            SignInSettings googleSignInOptions = SignInSettings.DEFAULT;
            if (apis.containsKey(SignIn.API)) {
                googleSignInOptions = (SignInSettings) apis.get(SignIn.API);
            }
            // One ClientSettings instance is shared by every client built in the loop below.
            ClientSettings clientSettings = new ClientSettings(null, scopes, apiOptions, 0, null, packageName, className, googleSignInOptions);
            Map optionsForApis = clientSettings.optionalApiSettings;
            Map forAllClients = new CompactMap();
            Map clients = new CompactMap();
            ArrayList dispatchers = new ArrayList();
            boolean hasSignIn = false;
            ApiSpec fallbackClient = null;
            for (ApiSpec api : (Set<ApiSpec>) apis.keySet()) {
                Object option = apis.get(api);
                // An API counts as optional when ClientSettings lists it in optionalApiSettings;
                // the flag goes both into forAllClients and into that API's forwarder.
                boolean isOptional = optionsForApis.get(api) != null;
                forAllClients.put(api, isOptional);
                CallbackForwarder dispatcher = new CallbackForwarder(api, isOptional);
                dispatchers.add(dispatcher);
                if (api.clientBuilder == null) {
                    throw new NullPointerException("null reference");
                }
                // The same forwarder is passed as both callback arguments, so each client reports
                // back through the one object tied to its API.
                ApiSpec.Client client = api.clientBuilder.buildClient(context, looper, clientSettings, option, dispatcher, dispatcher);
                clients.put(api.clientKey, client);
                // Only the priority-1 API decides whether options were passed outside the sign-in options
                if (api.clientBuilder.getPriority() == 1) {
                    // Reassigned on each priority-1 API, so with several such APIs only the last
                    // one's option decides.
                    hasSignIn = option != null;
                }
                // At most one API may have a client that provides sign-in; a second one throws,
                // naming both APIs.
                if (client.providesSignIn()) {
                    if (fallbackClient != null) {
                        String str = api.name;
                        String str2 = fallbackClient.name;
                        StringBuilder sb = new StringBuilder();
                        sb.append(str);
                        sb.append(" cannot be used with ");
                        sb.append(str2);
                        throw new IllegalStateException(sb.toString());
                    }
                    fallbackClient = api;
                }
            }
            if (fallbackClient != null) {
                // With a sign-in client, a non-null option on the priority-1 API is rejected, and
                // so are scopes that differ from impliedScopes; for example scopes {a} against
                // empty impliedScopes throws.
                if (hasSignIn) {
                    String str3 = fallbackClient.name;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("With using ");
                    sb2.append(str3);
                    sb2.append(", GamesOptions can only be specified within GoogleSignInOptions.Builder");
                    throw new IllegalStateException(sb2.toString());
                }
                String str4 = fallbackClient.name;
                boolean z = scopes.equals(impliedScopes);
                Object[] objArr = {str4};
                if (!z) {
                    String format = String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.", objArr);
                    throw new IllegalStateException(format);
                }
            }
            ApiClientImpl apiClientImpl = new ApiClientImpl(
                    context,
                    new ReentrantLock(),
                    looper,
                    clientSettings,
                    signInMode,
                    clientFactory,
                    forAllClients,
                    connectionCallbacks,
                    failedListeners,
                    clients,
                    managerId,
                    ApiClientImpl.selectSignInMode(clients.values(), true),
                    dispatchers);
            // The registry set is not thread-safe, so the add runs under the set's own lock.
            synchronized (getAllInstances()) {
                getAllInstances().add(apiClientImpl);
            }

            // Registration comes after the client is already in the registry; the default of -1
            // skips it.
            if (managerId >= 0) {
                ClientManager.getInstance(null).register(managerId, apiClientImpl, null);
            }
            return apiClientImpl;
        }
    }

    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    public abstract void connect();

    /** Starts signing in where the client needs it; true when listener will be told it finished. */
    public boolean maybeSignIn(app.SignInCompletionListener listener) {
        throw new UnsupportedOperationException();
    }

    public boolean handleRequest(ConnectionRequest request) {
        throw new UnsupportedOperationException();
    }

    public void reconnect() {
        throw new UnsupportedOperationException();
    }

    /** Tells the connection state that its sign-in state may have changed. */
    public void notifyStateUpdate() {
        throw new UnsupportedOperationException();
    }

    /** Runs a call on its client now; the client must already be connected. */
    @ResultIgnorabilityUnspecified
    public <A extends ApiSpec.AnyClient, T extends ApiCalls.MethodCall<? extends CallResult, A>> T execute(T t) {
        throw new UnsupportedOperationException();
    }

    public abstract void disconnect();

    public void addPendingTransform(PendingTransform callbacks) {
        throw new UnsupportedOperationException();
    }

    public abstract void registerFailureListener(FailureListener listener);

    @ResultIgnorabilityUnspecified
    public <A extends ApiSpec.AnyClient, T extends ApiCalls.Call<? extends CallResult, A>> T enqueue(T t) {
        throw new UnsupportedOperationException();
    }

    public <C extends ApiSpec.Client> C getClient(ApiSpec.ClientKey<C> key) {
        throw new UnsupportedOperationException();
    }

    public void removePendingTransform(PendingTransform callbacks) {
        throw new UnsupportedOperationException();
    }

    public abstract void unregisterFailureListener(FailureListener listener);

    /**
     * Returns the registry itself, not a copy; the lock only guards reading the field, so callers
     * iterating the set must synchronize on it themselves.
     */
    public static Set<ApiClient> getInstances() {
        Set set;
        synchronized (instances) {
            set = instances;
        }
        return set;
    }

    /**
     * Package-level access to the same registry without locking; build() takes the lock around its
     * use.
     */
    static Set getAllInstances() {
        return instances;
    }

    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
