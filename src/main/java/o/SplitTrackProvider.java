/*
 * Provider that creates ObserverProvider clients for one SplitTrackConfig and reports itself
 * available only while that config is enabled.
 */
package o;

import android.content.Context;

public final class SplitTrackProvider extends RemoteProxyBase {
    private final SplitTrackConfig splitTrack;
    private final SplitTrackFilter filter;

    public SplitTrackProvider(Context context, SplitTrackConfig config, SplitTrackFilter filter) {
        // The base class gets the config name alone, or the name and qualifier when the qualifier
        // is non-empty.
        super(context, config.getQualifier().isEmpty() ? ArrayBuilder.build(config.getName()) : ArrayBuilder.build(config.getName(), config.getQualifier()));
        this.splitTrack = config;
        this.filter = filter;
    }

    @Override
    public final RemoteClient createClient(String str) {
        // Each call builds a fresh client and delegate, both sharing this provider's config and
        // filter.
        return new ObserverProvider(getContext(), getKey(), str, this.splitTrack, ConnectionOptions.DEFAULT, new ClientHandler(), new ClientDelegate(getContext(), this.splitTrack, this.filter));
    }

    @Override
    public final boolean isAvailable() {
        return this.splitTrack.isEnabled();
    }
}
