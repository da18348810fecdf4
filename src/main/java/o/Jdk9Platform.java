/*
 * Decides once, when the class loads, whether the runtime's SSLSocket supports ALPN, and uses the
 * SSLSocket ALPN calls to set the offered protocols and read the chosen one. The static
 * initializer parses java.specification.version. When that value is not a plain integer, it falls
 * back to a reflection probe. isAlpnSupported reports the cached result.
 */
package o;

import app.NullChecks;

import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class Jdk9Platform extends combineBuffers {
    public static final setSplashScreenMessageColor setSplashScreenMessageColor;
    private static final boolean supportsAlpn;

    static {
        boolean supported = false;
        setSplashScreenMessageColor = new setSplashScreenMessageColor((byte) 0);
        String property = System.getProperty("java.specification.version");
        Number version = null;
        // Parses the specification version as a whole decimal number; anything else leaves it null
        parse: {
            if (property != null) {
                NullChecks.checkNotNullParameter((Object) property, "");
                NullChecks.checkNotNullParameter((Object) property, "");
                isDeviceConnected.dispatchDisplayHint(10);
                int length = property.length();
                if (length != 0) {
                    char firstChar = property.charAt(0);
                    int firstCompare = NullChecks.compare(firstChar, 48);
                    int limit = -2147483647;
                    boolean negative;
                    int index;
                    // A first character below '0' must be a '-' or '+' sign with more text after
                    // it; '-' widens the limit to Integer.MIN_VALUE.
                    if (firstCompare < 0) {
                        if (length == 1) {
                            break parse;
                        }
                        if (firstChar == '-') {
                            limit = Integer.MIN_VALUE;
                            negative = true;
                        } else {
                            if (firstChar != '+') {
                                break parse;
                            }
                            negative = false;
                        }
                        index = 1;
                    } else {
                        negative = false;
                        index = 0;
                    }
                    // Digits are accumulated as a negative number so that Integer.MIN_VALUE fits,
                    // and the sign is flipped at the end. Example: "17" gives -1, then -17, and
                    // finally 17.
                    int accumulated = 0;
                    int limitBeforeMultiply = -59652323;
                    while (true) {
                        if (index >= length) {
                            version = negative ? Integer.valueOf(accumulated) : Integer.valueOf(-accumulated);
                            break;
                        }
                        int digit = Character.digit((int) property.charAt(index), 10);
                        // Any non-digit, such as the dot in "1.8", abandons the parse and leaves
                        // version null.
                        if (digit < 0) {
                            break;
                        }
                        // Overflow guard: the first time accumulated falls below the preset bound,
                        // the bound is replaced by limit/10 and checked again. Falling below
                        // limit/10 means the next multiply would overflow.
                        if (accumulated < limitBeforeMultiply) {
                            if (limitBeforeMultiply != -59652323) {
                                break;
                            }
                            limitBeforeMultiply = limit / 10;
                            if (accumulated < limitBeforeMultiply) {
                                break;
                            }
                        }
                        int shifted = accumulated * 10;
                        // Stops if subtracting this digit would pass the limit.
                        if (shifted < limit + digit) {
                            break;
                        }
                        accumulated = shifted - digit;
                        index++;
                    }
                }
            }
        }
        if (version != null) {
            if (version.intValue() >= 9) {
                supported = true;
            }
        } else {
            // With no usable version number, support is inferred from whether SSLSocket declares
            // getApplicationProtocol; a missing method leaves supported false.
            try {
                SSLSocket.class.getMethod("getApplicationProtocol");
                supported = true;
            } catch (NoSuchMethodException e) {
            }
        }
        supportsAlpn = supported;
    }

    public static final boolean isAlpnSupported() {
        return supportsAlpn;
    }

    public static final class setSplashScreenMessageColor {
        private setSplashScreenMessageColor() {
        }

        public setSplashScreenMessageColor(byte b) {
            this();
        }
    }

    @Override
    public final void cancel(SSLSocket sslSocket, String hostname, List<Rdimen> protocols) {
        NullChecks.checkNotNullParameter(sslSocket, "");
        NullChecks.checkNotNullParameter(protocols, "");
        SSLParameters sslParameters = sslSocket.getSSLParameters();
        // Converts the list produced by getDrawableState.cancel(protocols) into the String array
        // the socket will offer. It then writes the parameters back with setSSLParameters so the
        // change applies to the socket.
        sslParameters.setApplicationProtocols((String[]) ((Collection) getDrawableState.cancel(protocols)).toArray(new String[0]));
        sslSocket.setSSLParameters(sslParameters);
    }

    @Override
    public final String getDrawableState(SSLSocket sslSocket) {
        NullChecks.checkNotNullParameter(sslSocket, "");
        // Returns null when the socket reports no protocol or an empty one, or throws
        // UnsupportedOperationException.
        String protocol = null;
        try {
            String applicationProtocol = sslSocket.getApplicationProtocol();
            if (applicationProtocol != null && !NullChecks.areEqual((Object) applicationProtocol, (Object) "")) {
                protocol = applicationProtocol;
            }
        } catch (UnsupportedOperationException e) {
        }
        return protocol;
    }
}
