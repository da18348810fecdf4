/*
 * Static helpers built on the Android Keystore. They generate RSA or EC key pairs for signing, or
 * RSA pairs for encryption, under an alias. They sign data, encrypt and decrypt with RSA PKCS#1,
 * verify Base64 signatures against a Base64 X.509 public key, and list JCA algorithm names. Every
 * keystore operation opens and loads a new AndroidKeyStore instance, so the alias is the only link
 * between key generation and later signing, encryption or decryption. getAlgorithmParameterSpec
 * chooses the key-generation spec from the API level, purpose and algorithm.
 */
package com.drateria.sdk.crypto;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

public class TransactionSigningHelper {

    /**
     * Used as the log tag for the warnings written by signData and verifyData.
     */
    private static String TAG = TransactionSigningHelper.class.getCanonicalName();

    /**
     * Chooses the spec builder in getAlgorithmParameterSpec: ENCRYPT accepts only RSA, SIGNING
     * accepts RSA or EC.
     */
    public enum KeyPurpse {
        SIGNING,ENCRYPT,
    }

    /**
     * Reads the public key from the certificate stored with the alias's private key entry. The
     * private key itself is never exposed.
     */
    public static PublicKey getPublicKey(final String alias) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, UnrecoverableEntryException {
        KeyStore mKeyStore = KeyStore.getInstance("AndroidKeyStore");
        mKeyStore.load(null);

        final KeyStore.Entry entry1 = mKeyStore.getEntry(alias, null);
        PublicKey publicKey = ((KeyStore.PrivateKeyEntry) entry1).getCertificate().getPublicKey();
        return publicKey;
    }

    /**
     * Encryption keys are always RSA, because on API 23 and above the spec selector rejects any
     * other algorithm for ENCRYPT.
     */
    public static PublicKey generateRSAKeyPairForEncryption(final String alias, final Context context) throws Exception {

        return generateKeyPair(alias, KeyPurpse.ENCRYPT, "RSA", context);
    }

    public static Pair<String, PublicKey> generateKeyPairForSigning(Context context, String algorithm) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        // A random UUID becomes the alias, so every call creates a new keystore entry. The alias
        // is returned with the public key because signData needs it later.
        String keyAlias = UUID.randomUUID().toString();
        PublicKey publicKey = generateKeyPair(keyAlias, KeyPurpse.SIGNING, algorithm, context);
        return Pair.create(keyAlias, publicKey);
    }

    /**
     * Collects the algorithm names of every service from every installed provider. The set removes
     * duplicates when several providers or service types offer the same name.
     */
    public static Set<String> getAvailableAlgorithms() {
        HashSet<String> algorithms = new HashSet<>();
        for(Provider provider : Security.getProviders()) {
            for(Provider.Service service : provider.getServices()) {
                algorithms.add(service.getAlgorithm());
            }
        }
        return algorithms;
    }

    public static String getAvailableAlgorithmsAsCommaSeparatedString() {
        StringBuilder builder = new StringBuilder();
        Set<String> availableAlgorithms = getAvailableAlgorithms();
        int nrOfAvAlgorithms = availableAlgorithms.size();
        // A comma is appended only while another element follows, so an empty set gives "" and one
        // name gives no comma. The order follows HashSet iteration.
        for (Iterator<String> it = availableAlgorithms.iterator(); it.hasNext(); ) {
            String availableAlgorithm = it.next();
            builder.append(availableAlgorithm);
            if (it.hasNext()) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    public static PublicKey generateKeyPair(
            final String alias,
            KeyPurpse keypurpse,
            final String algorithm,
            final Context context) throws
            NoSuchAlgorithmException,
            NoSuchProviderException,
            InvalidAlgorithmParameterException {
        // Generating through the AndroidKeyStore provider stores the private key under the alias.
        // Only the public half is returned.
        AlgorithmParameterSpec algorithmSpec = getAlgorithmParameterSpec(alias, keypurpse, algorithm, context);
        final KeyPairGenerator keyPairGenerator =
                KeyPairGenerator.getInstance(algorithm, "AndroidKeyStore");
        keyPairGenerator.initialize(algorithmSpec);

        final KeyPair keyPair = keyPairGenerator.generateKeyPair();
        return keyPair.getPublic();
    }

    public static boolean isInSecureHardware(KeyPair keyPair) {
        return isInSecureHardware(keyPair.getPrivate());
    }

    /**
     * On API 23 and above, KeyFactory produces the key's KeyInfo to answer the question, and
     * lookup failures become UnsupportedOperationException. Below API 23 the method always returns
     * false.
     */
    public static boolean isInSecureHardware(PrivateKey privateKey) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                return ((KeyInfo) KeyFactory.getInstance(privateKey.getAlgorithm(), "AndroidKeyStore")
                        .getKeySpec(privateKey, KeyInfo.class)).isInsideSecureHardware();
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidKeySpecException e) {
                e.printStackTrace();
                throw new UnsupportedOperationException("Operation not supported");
            }
        } else {
            return false;
        }
    }

    private static AlgorithmParameterSpec getAlgorithmParameterSpec(String alias, KeyPurpse keypurpse, String algorithm, Context context) {
        // The certificate is valid from now until ten years later. The RSA specs and the
        // pre-API-23 spec use these dates, while the EC spec does not.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = (Calendar) startDate.clone();
        endDate.add(Calendar.YEAR,10);
        AlgorithmParameterSpec algorithmSpec = null;

        // On API 23 and above, ENCRYPT with RSA gives the encryption spec and ENCRYPT with any
        // other algorithm throws. SIGNING with RSA or EC gives the matching signing spec, and
        // SIGNING with anything else leaves algorithmSpec null. Below API 23, purpose and
        // algorithm are ignored and a KeyPairGeneratorSpec is always built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (keypurpse == KeyPurpse.ENCRYPT) {
                if ("RSA".equals(algorithm)) {
                    algorithmSpec = TransactionSigningHelper.getRSASpecForNewAndroid(alias, startDate, endDate);
                } else {
                    throw new UnsupportedOperationException("Algorithm: "+algorithm+" not supported for encryption.");
                }
            }
            if (keypurpse == KeyPurpse.SIGNING) {
                if ("RSA".equals(algorithm)) {
                    algorithmSpec = TransactionSigningHelper.getSpecForSigningWithRSA(alias, startDate, endDate);
                } else if ("EC".equals(algorithm)) {
                    algorithmSpec = TransactionSigningHelper.getSpecForSigningWithEC(alias);
                }
            }
        } else {
            algorithmSpec = TransactionSigningHelper.getSpecForSigningOnOldAndroid(alias, startDate, endDate, context);
        }
        return algorithmSpec;
    }

    private static AlgorithmParameterSpec getRSASpecForNewAndroid(String alias, Calendar startDate, Calendar endDate) {

        // The key may only encrypt and decrypt, with PKCS#1 padding. This matches the
        // RSA/ECB/PKCS1Padding transformation used by encrypt and decrypt.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setCertificateSubject(new X500Principal("CN=" + alias + ", O=Android Authority"))
                .setCertificateSerialNumber(new BigInteger(256, new SecureRandom()))
                .setCertificateNotBefore(startDate.getTime())
                .setCertificateNotAfter(endDate.getTime())
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1);
        return builder.build();
    }
    private static AlgorithmParameterSpec getSpecForSigningWithEC(String alias) {
        // Builds a P-256 signing key authorized for SHA-256, SHA-384 and SHA-512, so signData can
        // use SHA256withECDSA, SHA384withECDSA or SHA512withECDSA with it.
        KeyGenParameterSpec.Builder keyGenSpecBuilder = new KeyGenParameterSpec.Builder(
                alias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256,
                        KeyProperties.DIGEST_SHA384,
                        KeyProperties.DIGEST_SHA512);

        KeyGenParameterSpec keyGenSpec = keyGenSpecBuilder.build();
        return keyGenSpec;
    }

    private static AlgorithmParameterSpec getSpecForSigningOnOldAndroid(String alias, Calendar startDate, Calendar endDate, Context context) {
        // The pre-API-23 spec sets only alias, subject, serial and dates. The key type comes from
        // the algorithm passed to KeyPairGenerator.getInstance.
        KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setSubject(new X500Principal("CN=" + alias))
                .setSerialNumber(new BigInteger(256, new SecureRandom()))
                .setStartDate(startDate.getTime())
                .setEndDate(endDate.getTime());

        return builder.build();
    }

    private static AlgorithmParameterSpec getSpecForSigningWithRSA(String alias, Calendar startDate, Calendar endDate) {
        // Authorizes only SHA-256 with PKCS#1 signature padding, so signData with a key from this
        // spec must use SHA256withRSA.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_SIGN)
                .setCertificateSubject(new X500Principal("CN="+alias))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                .setCertificateSerialNumber(new BigInteger(256, new SecureRandom()))
                .setCertificateNotBefore(startDate.getTime())
                .setCertificateNotAfter(endDate.getTime());
        return builder.build();
    }

    /**
     * Encrypts with the public key from the alias's certificate, matching the ENCRYPT key from
     * generateRSAKeyPairForEncryption. PKCS#1 padding adds 11 bytes, so the data must fit in one
     * RSA block. With a 2048-bit key that is at most 256 − 11 = 245 bytes.
     */
    public static byte[] encrypt(String alias, byte[] data) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IOException, UnrecoverableEntryException, KeyStoreException, CertificateException {
        KeyStore mKeyStore = KeyStore.getInstance("AndroidKeyStore");
        mKeyStore.load(null);

        KeyStore.PrivateKeyEntry privateKeyEntry =
                (KeyStore.PrivateKeyEntry)mKeyStore.getEntry(alias, null);
        RSAPublicKey publicKey = (RSAPublicKey) privateKeyEntry.getCertificate().getPublicKey();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

        cipher.init(Cipher.ENCRYPT_MODE,publicKey);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        OutputStream cipherOutputStream = new CipherOutputStream(
                outputStream, cipher);
        cipherOutputStream.write(data);
        // close() is what makes CipherOutputStream call doFinal and write the ciphertext. Reading
        // outputStream before closing would return nothing.
        cipherOutputStream.close();
        byte[] vals = outputStream.toByteArray();
        return vals;
    }

    public static byte[] decrypt(String alias, byte[] data) throws NoSuchAlgorithmException, UnrecoverableEntryException, KeyStoreException, NoSuchPaddingException, InvalidKeyException, IOException, CertificateException {
        KeyStore mKeyStore = KeyStore.getInstance("AndroidKeyStore");
        mKeyStore.load(null);
        KeyStore.PrivateKeyEntry privateKeyEntry =
                (KeyStore.PrivateKeyEntry)mKeyStore.getEntry(alias, null);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Decryption uses the private key held in the keystore, the other half of the pair used by
        // encrypt for the same alias.
        cipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
        InputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(data), cipher);
        // Reads the plaintext one byte at a time until read() returns -1, then copies the bytes
        // into an array of exactly that length.
        ArrayList<Byte> values = new ArrayList<>();
        int nextByte;
        while ((nextByte = cipherInputStream.read()) != -1) {
            values.add((byte)nextByte);
        }

        byte[] bytes = new byte[values.size()];
        for(int i = 0; i < bytes.length; i++) {
            bytes[i] = values.get(i);
        }
        return bytes;
    }

    public static byte[] signData(final String alias, final byte[] data, final String algorithm) throws KeyStoreException, UnrecoverableEntryException, NoSuchAlgorithmException, InvalidKeyException, SignatureException, IOException, CertificateException {
        KeyStore mKeyStore = KeyStore.getInstance("AndroidKeyStore");
        mKeyStore.load(null);

        // A missing alias or an entry that is not a private key entry produces null instead of an
        // exception, so callers must check the result for null.
        final KeyStore.Entry keyEntry = mKeyStore.getEntry(alias, null);
        if (keyEntry == null) {
            Log.w(TAG, "No key found under alias: " + alias);
            Log.w(TAG, "Exiting signData()...");
            return null;
        }
        if (!(keyEntry instanceof KeyStore.PrivateKeyEntry)) {
            Log.w(TAG, "Not an instance of a PrivateKeyEntry");
            Log.w(TAG, "Exiting signData()...");
            return null;
        }

        // The algorithm must match the digest and padding the key was generated with. For keys
        // from this class that means SHA256withRSA for RSA, or a SHA-2 withECDSA name for EC.
        final Signature s = Signature.getInstance(algorithm);
        s.initSign(((KeyStore.PrivateKeyEntry) keyEntry).getPrivateKey());
        s.update(data);

        byte[] signature = s.sign();
        return signature;
    }

    public static boolean verifyData(final String publicKey, final String resultString, final String signature, String signatureAlgorithm)
            throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, UnrecoverableEntryException,
            InvalidKeyException, SignatureException {

        // getBytes uses the platform default charset, so the signer must have signed the same byte
        // encoding of resultString.
        final byte[] data = resultString.getBytes();

        if (signature == null) {
            Log.w(TAG, "Invalid signature.");
            Log.w(TAG, "Exiting verifyData()...");
            return false;
        }

        byte[] encrypted;
        byte[] encodedPublicKey;
        try {
            // Both the signature and the public key are expected in Base64 DEFAULT form. Malformed
            // input is reported as an Error, not as a false result.
            encrypted = Base64.decode(signature, Base64.DEFAULT);
            encodedPublicKey = Base64.decode(publicKey, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            throw new Error("Invalid Base64");
        }

        final Signature s = Signature.getInstance(signatureAlgorithm);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodedPublicKey);
        KeyFactory keyfact;
        // The key factory is chosen by substring, with RSA checked first. For example,
        // SHA256withRSA gives RSA and SHA256withECDSA gives EC, while a name containing neither
        // throws.
        if (signatureAlgorithm.contains("RSA")) {
            keyfact = KeyFactory.getInstance("RSA");
        } else if(signatureAlgorithm.contains("EC")) {
            keyfact = KeyFactory.getInstance("EC");
        } else {
            throw new UnsupportedOperationException("Algorithm "+signatureAlgorithm+" is not supported. Supported are RSA, for example 'SHA256withRSA', or EC, example 'SHA256withECDSA'");
        }
        PublicKey pub = null;
        // Key bytes that do not parse as an X.509 public key make the method return false instead
        // of throwing.
        try {
            pub = keyfact.generatePublic(keySpec);
        } catch (InvalidKeySpecException e) {
            return false;
        }
        s.initVerify(pub);
        s.update(data);

        return s.verify(encrypted);
    }
}
