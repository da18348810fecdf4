package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The API client's connection (job: connecting Play services clients): a client whose service
 * cannot be bound fails the whole connection, and the failure reaches the registered listener.
 */
@RunWith(RobolectricTestRunner.class)
public class Wave57Test {

    /** A client whose service binding fails with the given code. */
    static final class UnboundClient implements ApiSpec.ClientInstance {
        @Override
        public void disconnect() {
        }

        @Override
        public void connect(ServiceBinding.Callback callbacks) {
            callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.API_UNAVAILABLE));
        }

        @Override
        public void getRemoteService(AccountAccessor account, Set scopes) {
        }
    }

    @Test
    public void failedServiceBindingFailsTheConnection() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ApiSpec.ClientBuilder<UnboundClient, Object> builder = new ApiSpec.ClientBuilder<UnboundClient, Object>() {
            @Override
            public ApiSpec.Client buildClient(Context c, Looper looper, ClientSettings settings, Object options, BaseConnectionListener connectionListener, ConnectionParams failureListener) {
                return new UnboundClient();
            }
        };
        ApiSpec<Object> api = new ApiSpec<>("Test.API", builder, new ApiSpec.ClientKey<UnboundClient>());
        CountDownLatch failed = new CountDownLatch(1);
        AtomicReference<ConnectionResult> reported = new AtomicReference<>();
        ApiClient.Builder clientBuilder = new ApiClient.Builder(context);
        clientBuilder.apis.put(api, null);
        clientBuilder.failedListeners.add((ApiClient.FailureListener) result -> {
            reported.set(result);
            failed.countDown();
        });
        ApiClientImpl client = (ApiClientImpl) clientBuilder.build();

        client.connect();

        assertTrue(failed.await(5, TimeUnit.SECONDS));
        assertEquals(ConnectionResult.API_UNAVAILABLE, reported.get().getErrorCode());
        assertFalse(client.isConnected());
    }
}
