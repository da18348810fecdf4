/*
 * Adapts Bouncy Castle JSSE sockets for application-protocol negotiation. A single shared factory
 * accepts a socket only when LicensingRepository3.setSplashScreenMessageColor() is true and the
 * socket is a BCSSLSocket, and then creates an adapter. The adapter writes a protocol list into
 * the socket's parameters and reads back the protocol that was negotiated.
 */
package o;

import app.NullChecks;

import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSocketAdapter implements getHasGenerateSession {
    public static final cancel dispatchDisplayHint = new cancel((byte) 0);
    private static final isVerticalFadingEdgeEnabled.cancel factory = new isVerticalFadingEdgeEnabled.cancel() {
        @Override
        public final boolean cancel(SSLSocket sSLSocket) {
            NullChecks.checkNotNullParameter(sSLSocket, "");
            LicensingRepository3.getDrawableState companion = LicensingRepository3.setSplashScreenMessageColor;
            // Both conditions must hold, so a BCSSLSocket is refused whenever the
            // LicensingRepository3 check returns false.
            return LicensingRepository3.setSplashScreenMessageColor() && (sSLSocket instanceof BCSSLSocket);
        }

        @Override
        public final getHasGenerateSession dispatchDisplayHint(SSLSocket sSLSocket) {
            NullChecks.checkNotNullParameter(sSLSocket, "");
            return new BouncyCastleSocketAdapter();
        }
    };

    /**
     * Every caller gets the same factory instance, because it lives in a static field.
     */
    public static final isVerticalFadingEdgeEnabled.cancel setSplashScreenMessageColor() {
        return factory;
    }

    @Override
    public final boolean getObbDir(SSLSocket sSLSocket) {
        NullChecks.checkNotNullParameter(sSLSocket, "");
        return sSLSocket instanceof BCSSLSocket;
    }

    @Override
    public final boolean getDrawableState() {
        LicensingRepository3.getDrawableState companion = LicensingRepository3.setSplashScreenMessageColor;
        return LicensingRepository3.setSplashScreenMessageColor();
    }

    @Override
    public final String setSplashScreenMessageColor(SSLSocket sSLSocket) {
        NullChecks.checkNotNullParameter(sSLSocket, "");
        // The cast is unchecked, so callers must pass only sockets that this adapter accepts.
        String applicationProtocol = ((BCSSLSocket) sSLSocket).getApplicationProtocol();
        // An empty protocol string is reported as null, the same as when no protocol was
        // negotiated.
        if (applicationProtocol == null || NullChecks.areEqual((Object) applicationProtocol, (Object) "")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final void getObbDir(SSLSocket sSLSocket, String str, List<? extends Rdimen> list) {
        NullChecks.checkNotNullParameter(sSLSocket, "");
        NullChecks.checkNotNullParameter(list, "");
        NullChecks.checkNotNullParameter(sSLSocket, "");
        // A socket that is not a BCSSLSocket is left unchanged, with no error.
        if (sSLSocket instanceof BCSSLSocket) {
            BCSSLSocket bCSSLSocket = (BCSSLSocket) sSLSocket;
            BCSSLParameters parameters = bCSSLSocket.getParameters();
            combineBuffers.getDrawableState dispatchDisplayHint = combineBuffers.cancel;
            // combineBuffers.getDrawableState.cancel turns the Rdimen list into the protocol
            // strings that are set on the socket.
            Collection<String> protocols = combineBuffers.getDrawableState.cancel(list);
            Collection<String> collection = protocols;
            parameters.setApplicationProtocols((String[]) collection.toArray(new String[0]));
            // The protocols are set on the fetched parameters first, and the parameters are then
            // written back to the socket.
            bCSSLSocket.setParameters(parameters);
        }
    }

    /**
     * Its only instance is the dispatchDisplayHint constant, built through the byte constructor,
     * which delegates to the private no-argument constructor.
     */
    public static final class cancel {
        private cancel() {
        }

        public cancel(byte b) {
            this();
        }
    }
}
