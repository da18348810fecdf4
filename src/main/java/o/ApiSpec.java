package o;

import android.content.Context;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * One API of the client layer: its name, the builder that makes its client and the key under
 * which the client is kept. Holds only the members that the client classes call.
 */
public final class ApiSpec<O> {
    final ClientBuilder<?, O> clientBuilder;
    final ClientKey<?> clientKey;
    final String name;

    public <C> ApiSpec(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public final String getName() {
        return this.name;
    }

    public final ClientKey<?> getClientKey() {
        return this.clientKey;
    }

    public final ClientBuilder<?, O> getClientBuilder() {
        return this.clientBuilder;
    }

    /** The options an API takes. */
    public interface Options {
        /** For an API that takes no options. */
        final class NoOptions implements Options {
            private NoOptions() {
            }
        }
    }

    /** Any client an API call can run against. */
    public interface AnyClient {
    }

    /** The connected client of one API. */
    public interface Client extends AnyClient {
        void disconnect();

        /** Starts binding the client's service; callbacks hear whether that worked. */
        void connect(ServiceBinding.Callback callbacks);

        /** Asks the bound service for its remote interface, for the given account and scopes. */
        void getRemoteService(AccountAccessor account, Set scopes);

        /** Whether this client connects only once a user is signed in; a plain client does not. */
        default boolean requiresSignIn() {
            return false;
        }

        /** Whether this client is the one that signs the user in; a plain client is not. */
        default boolean providesSignIn() {
            return false;
        }

        /** The screen that signs the user in; only a client that provides sign-in has one. */
        default android.content.Intent getSignInIntent() {
            throw new UnsupportedOperationException("Not a sign in API");
        }
    }

    /** A client as the connection code keeps it. */
    public interface ClientInstance extends Client {
    }

    /** A client as a remote call receives it. */
    public interface ClientHandle extends Client {
    }

    /** Makes the client of an API; clients of priority 1 connect first. */
    public abstract static class ClientBuilder<C, O> {
        public int getPriority() {
            return Integer.MAX_VALUE;
        }

        /** The scopes that the given options imply; none unless a builder says otherwise. */
        public List getImpliedScopes(O options) {
            return Collections.emptyList();
        }

        /** Makes the client; a builder whose API is connected through the client layer overrides it. */
        public Client buildClient(Context context, Looper looper, ClientSettings settings, O options, BaseConnectionListener connectionListener, ConnectionParams failureListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public abstract static class ClientFactory<C, O> extends ClientBuilder<C, O> {
    }

    /** Identifies a client; compared by identity. */
    public static class ClientKey<C> {
    }

    public static final class Key<C> extends ClientKey<C> {
    }
}
