package o;

import android.text.Editable;
import android.text.Spannable;

import androidx.emoji2.text.EmojiCompat;

/**
 * The emoji processing that ProcessingTextWatcher drives, under the names it calls; the served
 * androidx EmojiCompat does the work.
 */
public final class TextProcessor {
    private static final TextProcessor INSTANCE = new TextProcessor();

    private TextProcessor() {
    }

    /** Fails like EmojiCompat.get() while no emoji config has been installed. */
    public static TextProcessor getInstance() {
        EmojiCompat.get();
        return INSTANCE;
    }

    public static boolean isGloballyEnabled() {
        return EmojiCompat.isConfigured();
    }

    public int getLoadState() {
        return EmojiCompat.get().getLoadState();
    }

    public void registerCallback(CrashlyticsBackgroundWorker3 callback) {
        EmojiCompat.get().registerInitCallback(callback);
    }

    public void unregisterCallback(CrashlyticsBackgroundWorker3 callback) {
        EmojiCompat.get().unregisterInitCallback(callback);
    }

    public CharSequence process(Spannable text, int start, int end, int maxEmojiCount, int replaceStrategy) {
        return EmojiCompat.get().process(text, start, end, maxEmojiCount, replaceStrategy);
    }

    public CharSequence reprocess(Editable text) {
        return EmojiCompat.get().process(text);
    }

    /** Told once the emoji data has loaded, or that it failed to. */
    public abstract static class CrashlyticsBackgroundWorker3 extends EmojiCompat.InitCallback {
    }
}
