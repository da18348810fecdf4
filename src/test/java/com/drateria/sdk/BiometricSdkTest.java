/*
 * Exercises the biometric SDK under Robolectric with a plain Application. The tests cover the
 * licence gate at init, how activity result codes are routed to a results handler, the platform
 * fingerprint authenticator, signing and encryption over a software key store, and how the
 * aggregate and capture activities end with their result codes. The key tests share static state.
 * A security provider is added to java.security at most once per JVM. Each generated key pair
 * lives in a static map keyed by alias, and that map is where the generator and the store meet.
 */
package com.drateria.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.util.Pair;

import com.drateria.sdk.activities.BiometricsAggregateActivity;
import com.drateria.sdk.biometric.PlatformBiometricAuthenticator;
import com.drateria.sdk.core.biometric.BiometricAuthenticator;
import com.drateria.sdk.crypto.TransactionSigningHelper;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.model.biometrics.config.IConfiguration;
import com.drateria.sdk.model.biometrics.engine.IBiometricsEngine;
import com.drateria.sdk.model.biometrics.engine.sampling.IBiometricSampler;
import com.drateria.sdk.model.biometrics.results.BiometricResultsParser;
import com.drateria.sdk.model.biometrics.results.handling.IBiometricResultsHandler;
import com.drateria.sdk.model.data.DataHolder;
import com.drateria.sdk.model.data.persistence.impl.InMemoryKVStoreFactory;
import com.drateria.sdk.model.domain.LicenseStatus;
import com.drateria.sdk.model.domain.MetaBiometricComponent;
import com.drateria.sdk.support.AbstractBiometricsActivity;
import com.zenvonix.faceoff.fingerprint.FingerprintConfig;
import com.zenvonix.faceoff.fingerprint.FingerprintScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PublicKey;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** The biometric SDK: its licence gate, how capture results reach the host, and its key jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BiometricSdkTest {

    /**
     * Records each handler call in order as a string, so one test can check the order of several
     * dispatches. An error is recorded with its message after "error:". handleSuccess also keeps
     * the results map; only the last one survives, because each success overwrites it.
     */
    private static class RecordingHandler implements IBiometricResultsHandler {
        final List<String> calls = new ArrayList<>();
        Map<String, byte[][]> results;

        @Override
        public void handleSuccess(Map<String, byte[][]> results) {
            this.results = results;
            calls.add("success");
        }

        @Override
        public void handleFailure() {
            calls.add("failure");
        }

        @Override
        public void handleError(String message) {
            calls.add("error:" + message);
        }

        @Override
        public void handleCancellation() {
            calls.add("cancellation");
        }
    }

    /**
     * Builds a model factory whose every model reports the given licence string and a
     * configuration that detects no biometric components, with key-value storage from an
     * InMemoryKVStoreFactory. The tests can therefore choose the licence that init sees without
     * any capture module taking part.
     */
    private static IVeridiumSDKModelFactory factory(final Context context, final String licence) {
        return new IVeridiumSDKModelFactory() {
            @Override
            public IVeridiumSDKModel createModel(String tag) {
                return new com.drateria.sdk.model.BaseVeridiumSDKModel(tag, context, new InMemoryKVStoreFactory()) {
                    @Override
                    public String getLicense() {
                        return licence;
                    }

                    @Override
                    public IConfiguration getConfiguration() {
                        return new IConfiguration() {
                            @Override
                            public MetaBiometricComponent[] detectComponents() {
                                return new MetaBiometricComponent[0];
                            }
                        };
                    }
                };
            }
        };
    }

    /**
     * The first init gets a non-empty licence that cannot be verified; the test expects
     * CRYPTOGRAPHIC_FAILURE as the status, and getSingleton to throw a LicenseException whose
     * message carries that status's code.
     */
    @Test
    public void anUnverifiableLicenceKeepsEverySdkInstanceLocked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        VeridiumSDK.init(context, factory(context, "licence-from-the-host"));
        assertEquals(LicenseStatus.CRYPTOGRAPHIC_FAILURE, VeridiumSDK.getLicenceStatus());
        try {
            VeridiumSDK.getSingleton();
            fail("an instance was handed out without a valid licence");
        } catch (LicenseException e) {
            assertEquals("VeridiumSDK failed to init. Code:" + LicenseStatus.CRYPTOGRAPHIC_FAILURE.getCode(), e.getMessage());
        }

        // A single space: the expected message shows that a blank licence is treated as empty, and
        // that getMultiton refuses it just as getSingleton does.
        VeridiumSDK.init(context, factory(context, " "));
        try {
            VeridiumSDK.getMultiton("payments");
            fail("an instance was handed out without a licence");
        } catch (LicenseException e) {
            assertEquals("License is null or empty", e.getMessage());
        }
    }

    @Test
    public void captureResultCodesReachTheMatchingHandler() {
        // Stored in DataHolder's shared instance under the biometric id 4F; the success dispatch
        // is expected to return a map whose 4F entry holds this second array.
        byte[][] capture = {new byte[]{1}, "{\"fingerprints\":[]}".getBytes()};
        DataHolder.getInstance().setDataForBiometricUID("4F", capture);
        RecordingHandler handler = new RecordingHandler();

        // Expected routing: RESULT_OK goes to success, RESULT_CANCELED to cancellation and code 4
        // to failure. Integer.MIN_VALUE goes to error, with the ERRORMSG extra as the message, or
        // "Unknown" when that extra is absent, as in the last call.
        BiometricResultsParser.parse(Activity.RESULT_OK, null, handler);
        BiometricResultsParser.parse(Activity.RESULT_CANCELED, null, handler);
        BiometricResultsParser.parse(4, null, handler);
        BiometricResultsParser.parse(Integer.MIN_VALUE,
                new Intent().putExtra("com.drateria.sdk.ERRORMSG", "Invalid Licence"), handler);
        BiometricResultsParser.parse(Integer.MIN_VALUE, new Intent().putExtra("other", 1), handler);
        // Idles the main looper before checking, so any handler calls posted there have run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(java.util.Arrays.asList("success", "cancellation", "failure",
                "error:Invalid Licence", "error:Unknown"), handler.calls);
        assertArrayEquals(capture[1], handler.results.get("4F")[1]);
    }

    /** A touch with an enrolled finger reaches the caller's callback as a success. */
    @Test
    public void anEnrolledFingerOnTheSensorReachesTheCallerAsASuccess() {
        Context context = RuntimeEnvironment.getApplication();
        // Takes the shadow of the platform FingerprintManager and enrolls one default fingerprint
        // on the simulated sensor.
        ShadowFingerprintManager sensor = Shadow.extract(context.getSystemService(FingerprintManager.class));
        sensor.setDefaultFingerprints(1);
        final List<String> calls = new ArrayList<>();

        // A direct executor runs each callback on the calling thread, so the success is recorded
        // as soon as the shadow reports it.
        PlatformBiometricAuthenticator.from(context).authenticate(new CancellationSignal(), new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        }, new BiometricAuthenticator.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricAuthenticator.AuthenticationResult result) {
                calls.add("success");
            }
        });
        // Makes the shadowed sensor report a successful match to the authentication started above.
        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("success"), calls);
    }

    /**
     * Robolectric has no "AndroidKeyStore" provider, so this test installs one that keeps
     * software key pairs by alias; the helper's own signing, verifying and cipher code runs
     * unchanged over it. Hardware-backed storage (isInSecureHardware) cannot be shown here.
     */
    public static class SoftwareKeyStore extends KeyStoreSpi {
        /**
         * The generator puts each new pair here under its alias. The map is static because the
         * provider creates store and generator instances by class name, so they share no object.
         * Only engineDeleteEntry removes entries; pairs otherwise stay for the rest of the JVM.
         */
        static final Map<String, KeyPair> pairs = new HashMap<>();

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            final KeyPair pair = pairs.get(alias);
            if (pair == null) {
                return null;
            }
            // A minimal X.509 certificate: getEncoded returns the public key's own encoding, and
            // getPublicKey returns the pair's public key.
            Certificate certificate = new Certificate("X.509") {
                @Override
                public byte[] getEncoded() {
                    return pair.getPublic().getEncoded();
                }

                @Override
                public void verify(PublicKey key) {
                }

                @Override
                public void verify(PublicKey key, String sigProvider) {
                }

                @Override
                public String toString() {
                    return "certificate of " + alias;
                }

                @Override
                public PublicKey getPublicKey() {
                    return pair.getPublic();
                }
            };
            return new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[]{certificate});
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            // Returns only the private half; the public key is reached through the certificate
            // that engineGetEntry builds.
            return pairs.containsKey(alias) ? pairs.get(alias).getPrivate() : null;
        }

        /**
         * The certificate and date lookups by alias all return null; engineGetEntry is the only
         * method that builds a certificate.
         */
        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        /**
         * Keys enter this store only through the generator, so each set operation throws
         * UnsupportedOperationException.
         */
        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        /**
         * Removing the alias from the shared map means later lookups of it return null, and the
         * store's size and aliases shrink with it.
         */
        @Override
        public void engineDeleteEntry(String alias) {
            pairs.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(pairs.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return pairs.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return pairs.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return pairs.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        /**
         * Load and store do nothing because the entries live only in the static map; a
         * KeyStore.load call therefore succeeds whatever stream it is given.
         */
        @Override
        public void engineStore(java.io.OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(java.io.InputStream stream, char[] password) {
        }
    }

    /**
     * Generator registered for RSA and EC under the AndroidKeyStore name. It takes the
     * KeyGenParameterSpec given to initialize, makes a software pair with the standard generator
     * for its algorithm, and records the pair under the spec's alias, where SoftwareKeyStore finds
     * it.
     */
    public static class SoftwareKeyPairGenerator extends java.security.KeyPairGeneratorSpi {
        private final String algorithm;
        /**
         * Set by initialize. If generateKeyPair runs before initialize, the null spec fails inside
         * the try and comes out as an IllegalStateException.
         */
        private KeyGenParameterSpec spec;

        SoftwareKeyPairGenerator(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public void initialize(int keysize, SecureRandom random) {
            // Only spec-based initialization is supported; initializing with a bare key size
            // throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // The cast means that any parameter type other than KeyGenParameterSpec fails here
            // with a ClassCastException.
            spec = (KeyGenParameterSpec) params;
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
                // Uses the spec's algorithm parameters when it has any; otherwise the key size is
                // fixed at 2048 bits.
                if (spec.getAlgorithmParameterSpec() != null) {
                    generator.initialize(spec.getAlgorithmParameterSpec());
                } else {
                    generator.initialize(2048);
                }
                KeyPair pair = generator.generateKeyPair();
                // The pair is recorded under the spec's alias before it is returned; a second pair
                // made for the same alias replaces the first.
                SoftwareKeyStore.pairs.put(spec.getKeystoreAlias(), pair);
                return pair;
            } catch (Exception e) {
                // generateKeyPair declares no checked exceptions, so any failure surfaces as an
                // unchecked IllegalStateException.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Public, with no-argument constructors, because the provider creates each registered class by
     * name. Each subclass fixes the algorithm that its parent passes to KeyPairGenerator.
     */
    public static class SoftwareRsaGenerator extends SoftwareKeyPairGenerator {
        public SoftwareRsaGenerator() {
            super("RSA");
        }
    }

    public static class SoftwareEcGenerator extends SoftwareKeyPairGenerator {
        public SoftwareEcGenerator() {
            super("EC");
        }
    }

    /**
     * Registers the provider only when no provider named AndroidKeyStore exists yet, so repeated
     * calls in the same JVM add it once. The entries use the Type.Algorithm form and map the store
     * and the RSA and EC generators to the classes above.
     */
    private static void installSoftwareKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            // Provider's constructor is protected, hence the empty anonymous subclass.
            Provider provider = new Provider("AndroidKeyStore", 1.0, "software keys for tests") {
            };
            provider.put("KeyStore.AndroidKeyStore", SoftwareKeyStore.class.getName());
            provider.put("KeyPairGenerator.RSA", SoftwareRsaGenerator.class.getName());
            provider.put("KeyPairGenerator.EC", SoftwareEcGenerator.class.getName());
            Security.addProvider(provider);
        }
    }

    @Test
    public void signedTransactionsVerifyAndEncryptedDataDecrypts() throws Exception {
        installSoftwareKeyStore();
        Context context = RuntimeEnvironment.getApplication();

        // The returned pair holds the alias and the public key; signData finds the private key by
        // that alias, which works only because the generator and the store share the static map.
        Pair<String, PublicKey> signingKey = TransactionSigningHelper.generateKeyPairForSigning(context, "EC");
        byte[] signature = TransactionSigningHelper.signData(signingKey.first, "pay 500 to 0300".getBytes(), "SHA256withECDSA");
        String publicKey = Base64.encodeToString(signingKey.second.getEncoded(), Base64.DEFAULT);
        String signatureText = Base64.encodeToString(signature, Base64.DEFAULT);
        assertTrue(TransactionSigningHelper.verifyData(publicKey, "pay 500 to 0300", signatureText, "SHA256withECDSA"));
        // Same signature with a different amount in the message: verification is expected to
        // return false rather than throw.
        assertFalse(TransactionSigningHelper.verifyData(publicKey, "pay 900 to 0300", signatureText, "SHA256withECDSA"));
        // Unknown alias: engineGetEntry returns null, and the helper is expected to return a null
        // signature.
        assertNull(TransactionSigningHelper.signData("no-such-alias", new byte[]{1}, "SHA256withECDSA"));

        TransactionSigningHelper.generateRSAKeyPairForEncryption("wallet-secret", context);
        byte[] encrypted = TransactionSigningHelper.encrypt("wallet-secret", "PIN 1234".getBytes());
        // The ciphertext must differ from the plain bytes, and decrypting under the same alias
        // must give those bytes back.
        assertFalse(java.util.Arrays.equals("PIN 1234".getBytes(), encrypted));
        assertArrayEquals("PIN 1234".getBytes(), TransactionSigningHelper.decrypt("wallet-secret", encrypted));
    }

    /** The SDK's abort intent, which carries no extras for the singleton, ends the aggregate as cancelled. */
    @Test
    public void anAbortWithoutExtrasEndsTheAggregateAsCancelled() {
        Intent abort = new Intent("com.drateria.sdk.ABORT").setClass(RuntimeEnvironment.getApplication(), BiometricsAggregateActivity.class);
        // create() runs onCreate; the activity is expected to be finishing straight away with
        // RESULT_CANCELED.
        BiometricsAggregateActivity aggregate = Robolectric.buildActivity(BiometricsAggregateActivity.class, abort).create().get();

        assertTrue(aggregate.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(aggregate).getResultCode());
    }

    /**
     * The SDK's four-finger export activity, started here directly while the licence is refused (the
     * scanner itself stops earlier, in handleInitFailure), ends as a setup failure.
     */
    @Test
    public void anExportUnderARefusedLicenceEndsAsASetupFailureWithItsRequest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FingerprintConfig.Builder builder = new FingerprintConfig.Builder();
        builder.setMode(FingerprintConfig.Mode.EXPORT_WSQ);
        builder.setFingers(FingerprintConfig.Fingers.EIGHT_FINGERS);
        builder.setLiveness(false);
        // Init uses the scanner's own model factory with a licence string that the SDK refuses, so
        // the SDK is already in a failed state when the aggregate starts.
        VeridiumSDK.init(context, new FingerprintScannerActivity.FaceoffModelFactory(context, "licence-from-storage", builder.build()));

        // Carries the biometric id and the instance uid; the expected result intent gives the
        // request's extras back under REQUESTEXTRAS, with the id array intact.
        Intent export = new Intent("com.drateria.sdk.EXPORT").setClass(context, BiometricsAggregateActivity.class)
                .putExtra("com.drateria.sdk.BIOMETRICIDS", new String[]{"4F"})
                .putExtra("com.drateria.sdk.INSTANCEUID", "FaceoffModel");
        BiometricsAggregateActivity aggregate = Robolectric.buildActivity(BiometricsAggregateActivity.class, export).create().get();

        assertTrue(aggregate.isFinishing());
        // Integer.MIN_VALUE is the code that BiometricResultsParser dispatches as an error, as
        // captureResultCodesReachTheMatchingHandler shows.
        assertEquals(Integer.MIN_VALUE, shadowOf(aggregate).getResultCode());
        Bundle request = shadowOf(aggregate).getResultIntent().getBundleExtra("com.drateria.sdk.REQUESTEXTRAS");
        assertArrayEquals(new String[]{"4F"}, request.getStringArray("com.drateria.sdk.BIOMETRICIDS"));
    }

    /** A capture screen whose sampler can't be set up. */
    public static class NoSamplerActivity extends AbstractBiometricsActivity<Object, Object> {
        /**
         * Leaves the engine unconfigured; the null sampler below is the case under test.
         */
        @Override
        protected void configureBiometricEngine(IBiometricsEngine<Object, Object> engine) {
        }

        @Override
        public IBiometricSampler<Object, Object> createBiometricSampler() {
            return null;
        }

        @Override
        public boolean isAutoStartEnabled() {
            return true;
        }
    }

    /** An engine that can't start, because no sampler can be set up, ends the capture as an error. */
    @Test
    public void anEngineThatCannotStartEndsTheCaptureAsAnError() {
        NoSamplerActivity screen = Robolectric.buildActivity(NoSamplerActivity.class).get();
        // No lifecycle step has run, so the UI handler field is set by hand to a Handler on the
        // main looper, and the ending is checked only after that looper idles.
        screen.mUiHandler = new Handler(Looper.getMainLooper());
        screen.startBiometricsProcess(screen);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(Integer.MIN_VALUE, shadowOf(screen).getResultCode());
        assertEquals("The provided factory produced a null sampler",
                shadowOf(screen).getResultIntent().getStringExtra("com.drateria.sdk.ERRORMSG"));
    }
}
