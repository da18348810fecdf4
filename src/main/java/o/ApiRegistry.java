package o;

/**
 * Client types of the Play services APIs, under the name this package uses: an API's client is
 * Play services' own {@link com.google.android.gms.common.api.Api.Client}.
 */
public final class ApiRegistry {
    private ApiRegistry() {
    }

    /**
     * A client of one API, which tells whether it needs Play services and at which version.
     */
    public interface Client extends com.google.android.gms.common.api.Api.Client {
    }
}
