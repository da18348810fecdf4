/*
 * Decides whether a TLS peer's certificate names the host being contacted. verify checks only
 * hosts whose UTF-8 size equals their length, then verifyHostname sends IP literals to an exact
 * match against iPAddress alternative names and other hosts to a DNS match against dNSName
 * entries. getSubjectAltNames supplies the names of one type and returns an empty list when there
 * are none or the certificate cannot be parsed.
 */
package app;

import o.EmptyItemList;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class StrictHostnameVerifier implements HostnameVerifier {
    public static final StrictHostnameVerifier INSTANCE = new StrictHostnameVerifier();

    private StrictHostnameVerifier() {
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String host, SSLSession session) {
        boolean verified = false;
        // only hosts whose UTF-8 size equals their length (plain ASCII) are checked
        if (host.length() == (int) okio.Utf8.size(host, 0, host.length())) {
            try {
                // Only the first certificate, the peer's own, is checked, and it is cast to
                // X509Certificate.
                Certificate certificate = session.getPeerCertificates()[0];
                verified = verifyHostname(host, (X509Certificate) certificate);
            } catch (SSLException e) {
                // no usable peer certificate: not verified
            }
        }
        return verified;
    }

    public final boolean verifyHostname(String host, X509Certificate certificate) {
        if (okhttp3.internal.Util.canParseAsIpAddress(host)) {
            return verifyIpAddress(host, certificate);
        }
        return verifyDnsName(host, certificate);
    }

    private static boolean verifyIpAddress(String ipAddress, X509Certificate certificate) {
        // Both sides are put in canonical form, so the compressed and full spellings of the same
        // IPv6 address compare equal.
        String canonicalAddress = okhttp3.internal.HostnamesKt.toCanonicalHost(ipAddress);
        // 7 = iPAddress entries of the subject alternative names
        List<String> subjectAltNames = getSubjectAltNames(certificate, 7);
        if ((subjectAltNames instanceof Collection) && subjectAltNames.isEmpty()) {
            return false;
        }
        Iterator<String> it = subjectAltNames.iterator();
        while (it.hasNext()) {
            if (NullChecks.areEqual(canonicalAddress, okhttp3.internal.HostnamesKt.toCanonicalHost(it.next()))) {
                return true;
            }
        }
        return false;
    }

    private final boolean verifyDnsName(String host, X509Certificate certificate) {
        String normalizeHost = normalizeHost(host);
        // 2 = dNSName entries of the subject alternative names
        List<String> subjectAltNames = getSubjectAltNames(certificate, 2);
        if ((subjectAltNames instanceof Collection) && subjectAltNames.isEmpty()) {
            return false;
        }
        for (String altName : subjectAltNames) {
            // Hosts or names that are empty, start with a dot or end in two dots are skipped and
            // never match.
            if (normalizeHost != null && normalizeHost.length() != 0 && !StringMatching.startsWith(normalizeHost, ".", false) && !normalizeHost.endsWith("..") && altName != null && altName.length() != 0 && !StringMatching.startsWith(altName, ".", false) && !altName.endsWith("..")) {
                String absoluteHost = normalizeHost;
                // A trailing dot on both sides makes absolute and relative forms equal: host
                // example.com becomes example.com. and matches a name written example.com.
                if (!absoluteHost.endsWith(".")) {
                    absoluteHost = absoluteHost + '.';
                }
                if (!altName.endsWith(".")) {
                    altName = altName + '.';
                }
                String pattern = normalizeHost(altName);
                // A name without a star must equal the host exactly, and otherwise the next name
                // is tried.
                if (!StringMatching.contains((CharSequence) pattern, (CharSequence) "*", false)) {
                    if (!NullChecks.areEqual(absoluteHost, pattern)) {
                        continue;
                    }
                    return true;
                } else if (StringMatching.startsWith(pattern, "*.", false) && StringMatching.indexOf(pattern, '*', 1, false) == -1 && absoluteHost.length() >= pattern.length() && !NullChecks.areEqual("*.", pattern)) {
                    String suffix = pattern.substring(1);
                    if (absoluteHost.endsWith(suffix)) {
                        int length = absoluteHost.length() - suffix.length();
                        // the wildcard may only cover a single label
                        if (length <= 0 || StringMatching.lastIndexOf((CharSequence) absoluteHost, '.', length - 1, 4) == -1) {
                            return true;
                        }
                    }
                } else {
                    continue;
                }
            }
        }
        return false;
    }

    private static String normalizeHost(String host) {
        // Only ASCII hosts are lowercased, with Locale.US so that locale case rules cannot change
        // letters; other hosts come back unchanged.
        if (host.length() == (int) okio.Utf8.size(host, 0, host.length())) {
            Locale locale = Locale.US;
            host = host.toLowerCase(locale);
        }
        return host;
    }

    /**
     * type is the GeneralName tag, and each entry from getSubjectAlternativeNames is a list of the
     * Integer tag followed by the value.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> list;
        try {
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            // A certificate without the subject alternative name extension yields an empty list,
            // as does a parsing failure.
            if (subjectAlternativeNames == null) {
                list = (List) EmptyItemList.INSTANCE;
            } else {
                ArrayList arrayList = new ArrayList();
                for (List<?> entry : subjectAlternativeNames) {
                    // Entries that are null, shorter than two elements or of another tag are
                    // skipped, and null values are dropped.
                    if (entry != null && entry.size() >= 2 && NullChecks.areEqual(entry.get(0), Integer.valueOf(type))) {
                        Object value = entry.get(1);
                        if (value != null) {
                            arrayList.add((String) value);
                        }
                    }
                }
                list = arrayList;
            }
        } catch (CertificateParsingException e) {
            list = (List) EmptyItemList.INSTANCE;
        }
        return list;
    }
}
