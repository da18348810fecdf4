package o;

import androidx.emoji2.text.EmojiCompat;

/**
 * The emoji processing that the LicenseStatus input filter and EmojiTextSpan use, under the names
 * they call; the served androidx EmojiCompat does the work.
 */
public final class EmojiSupport {
    private static final EmojiSupport INSTANCE = new EmojiSupport();

    private EmojiSupport() {
    }

    /** Fails like EmojiCompat.get() while no emoji config has been installed. */
    public static EmojiSupport getInstance() {
        EmojiCompat.get();
        return INSTANCE;
    }

    /** The same as getInstance(). */
    public static EmojiSupport get() {
        return getInstance();
    }

    public boolean isIndicatorEnabled() {
        return EmojiCompat.get().isEmojiSpanIndicatorEnabled();
    }

    public int getIndicatorColor() {
        return EmojiCompat.get().getEmojiSpanIndicatorColor();
    }

    public int getLoadState() {
        return EmojiCompat.get().getLoadState();
    }

    public void registerLoadListener(LoadListener listener) {
        EmojiCompat.get().registerInitCallback(listener);
    }

    public CharSequence process(CharSequence text) {
        return EmojiCompat.get().process(text);
    }

    public CharSequence processRange(CharSequence text, int start, int end) {
        return EmojiCompat.get().process(text, start, end);
    }

    /** Told once the emoji data has loaded. */
    public abstract static class LoadListener extends EmojiCompat.InitCallback {
        @Override
        public void onInitialized() {
            onLoaded();
        }

        public void onLoaded() {
        }
    }
}
