/*
 * Opens the call's exchange and passes the request on along a copy of the chain that carries that
 * exchange.
 */
package o;

import app.NullChecks;

import java.io.IOException;

public final class ConnectInterceptor implements RequestInterceptor {
    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    private ConnectInterceptor() {
    }

    @Override
    public final HttpResponse intercept(RequestInterceptor.Chain chain) throws IOException {
        NullChecks.checkNotNullParameter(chain, "");
        RealCallChain callChain = (RealCallChain) chain;
        // The request itself goes on unchanged; only the chain copy differs.
        return RealCallChain.copy(callChain, 0, callChain.call.openExchange(callChain), null, 0, 0, 0, 61).proceed(callChain.request);
    }
}
