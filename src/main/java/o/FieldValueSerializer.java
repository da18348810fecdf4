package o;

import app.NullChecks;

import java.io.IOException;

public final class FieldValueSerializer implements RequestInterceptor {
    public static final FieldValueSerializer INSTANCE = new FieldValueSerializer();

    private FieldValueSerializer() {
    }

    @Override
    public final HttpResponse intercept(RequestInterceptor.Chain chain) throws IOException {
        NullChecks.checkNotNullParameter(chain, "");
        RealCallChain callChain = (RealCallChain) chain;
        return RealCallChain.copy(callChain, 0, callChain.call.openExchange(callChain), null, 0, 0, 0, 61).proceed(callChain.request);
    }
}
