package o;

import java.util.List;

final class UnmonitoredSubtitle extends Subtitle {
    /**
     * deck is not stored.
     */
    UnmonitoredSubtitle(final Successor deck) {
        super("unmonitored");
    }

    @Override
    public final SubtitleState update(final UpdateContext
                                                                      notificationHandler, final List noteIds) {
        // Always returns itself, so this state never changes.
        return this;
    }

}
