/*
 * Builds requests for the device licensing endpoints under /api/devices/licenses on a configured
 * host and wraps each in an OkHttpCall that carries the shared Gson and the expected response
 * type; nothing is sent here. getLicenses reads the licenses of a device, createLicense posts an
 * enrollment, and submitLicenseReport puts a usage report to the device's quota path.
 * setCertificate swaps in a client that presents a key from a KeyStore, and since each call takes
 * mHttpClient when it is built, only calls created afterwards use it.
 */
package com.drateria.sdk.internal.licensing.ws;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;
import com.drateria.sdk.core.http.HttpCall;
import com.drateria.sdk.core.http.OkHttpCall;
import com.drateria.sdk.internal.licensing.ws.model.DeviceEnrollmentRequest;
import com.drateria.sdk.internal.licensing.ws.model.DeviceEnrollmentResponse;
import com.drateria.sdk.internal.licensing.ws.model.LicenseReportRequest;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class LicensingServiceApi {

    public static final String SERVICE_BASE_PATH = "/api/devices";
    public static final String LICENSES_PATH = SERVICE_BASE_PATH + "/licenses";

    private final String mHostUrl;
    private final Gson mGson;
    /**
     * Not final because setCertificate replaces it with a rebuilt client.
     */
    private OkHttpClient mHttpClient;

    public LicensingServiceApi(String hostUrl, OkHttpClient httpClient, Gson gson) {
        this.mHostUrl = hostUrl;
        this.mHttpClient = httpClient;
        this.mGson = gson;
    }

    /**
     * Yields GET host/api/devices/licenses/{deviceId}?version=1; addPathSegment percent-encodes
     * the id, so a slash in it stays inside one segment.
     */
    public HttpCall<List<String>> getLicenses(String deviceId) {
        HttpUrl.Builder urlBuilder = createBaseUrlBuilder(LICENSES_PATH);
        urlBuilder.addPathSegment(deviceId);
        urlBuilder.addQueryParameter("version", "1");

        Request request = createBaseRequestBuilder(urlBuilder.build())
                .method("GET", null)
                .build();

        return new OkHttpCall<>(mHttpClient, mGson, request, new TypeToken<List<String>>() {}.getType());
    }

    public HttpCall<DeviceEnrollmentResponse> createLicense(DeviceEnrollmentRequest deviceEnrollRequest) {
        HttpUrl url = createBaseUrlBuilder(LICENSES_PATH).build();
        RequestBody body = serialize(deviceEnrollRequest);

        Request request = createBaseRequestBuilder(url)
                .method("POST", body)
                .build();

        return new OkHttpCall<>(mHttpClient, mGson, request, DeviceEnrollmentResponse.class);
    }

    /**
     * Yields PUT .../licenses/{deviceId}/quota with the report as JSON; the reply is parsed as a
     * list of strings.
     */
    public HttpCall<List<String>> submitLicenseReport(String deviceId, LicenseReportRequest licenseReportRequest) {
        RequestBody body = serialize(licenseReportRequest);

        HttpUrl.Builder urlBuilder = createBaseUrlBuilder(LICENSES_PATH);
        urlBuilder.addPathSegment(deviceId);
        urlBuilder.addPathSegment("quota");

        Request request = createBaseRequestBuilder(urlBuilder.build())
                .method("PUT", body)
                .build();

        return new OkHttpCall<>(mHttpClient, mGson, request, new TypeToken<List<String>>() {}.getType());
    }

    /**
     * Any checked failure in the three setup steps is rethrown as UnsupportedOperationException,
     * leaving the previous client in place.
     */
    public void setCertificate(KeyStore keyStore, char[] password) {
        final KeyManagerFactory keyManagerFactory;
        try {
            keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, password);
        } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException e) {
            throw new UnsupportedOperationException("Could not resolve keystore!", e);
        }

        final TrustManagerFactory trustManagerFactory;
        try {
            String keyManagerFactoryAlgorithm = "X509";
            trustManagerFactory = TrustManagerFactory.getInstance(keyManagerFactoryAlgorithm);
            // A null KeyStore makes the factory use the platform's default trust anchors for
            // checking the server.
            trustManagerFactory.init((KeyStore) null);
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new UnsupportedOperationException("Could not resolve keystore!", e);
        }

        final SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new UnsupportedOperationException("Could not resolve keystore!", e);
        }

        OkHttpClient.Builder builder = mHttpClient.newBuilder();
        // OkHttp needs the trust manager that backs the socket factory, so the first one from the
        // X509 factory is cast for that; newBuilder keeps the other settings of the current
        // client.
        builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagerFactory.getTrustManagers()[0]);

        this.mHttpClient = builder.build();
    }

    private RequestBody serialize(Object object) {
        // A null object becomes the body null; otherwise the runtime class is used, so fields of a
        // subclass are written too.
        return RequestBody.create(MediaType.get("application/json"), (object == null ? mGson.toJson(JsonNull.INSTANCE) : mGson.toJson(object, object.getClass())).getBytes());
    }

    private HttpUrl.Builder createBaseUrlBuilder(String path) {
        return HttpUrl.get(mHostUrl).newBuilder(path);
    }

    private Request.Builder createBaseRequestBuilder(HttpUrl url) {
        Request.Builder builder = new Request.Builder();
        builder.headers(Headers.of("Accept", "application/com.example.licensing-mobile+json"));
        builder.url(url);
        return builder;
    }

}
