/*
 * Configures emoji loading from a downloadable font. load stores a callback, and startLoading then
 * runs loadFonts on an executor, creating a background pool when none was supplied. loadFonts
 * queries the family through FontProvider and uses the first font. On result code 2 with a retry
 * policy, it registers a content observer and posts a delayed retry; both call startLoading again.
 * Otherwise it builds a MetadataRepository from the typeface and the mapped font file and calls
 * onLoaded, or calls onFailed, then reset clears all per-load state; fields shared across threads
 * are guarded by lock.
 */
package app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public class FontRequestConfig extends EmojiManager.Config {
    /**
     * One provider instance is shared by every config built through the public constructor.
     */
    private static final FontProvider DEFAULT_PROVIDER = new FontProvider();

    static class FontRequestWorker implements EmojiManager.RepoLoader {
        EmojiManager.LoaderCallback callback;
        private final Context appContext;
        private ContentObserver observer;
        private final FontProvider provider;
        private final FontRequestSpec request;
        private ThreadPoolExecutor threadPool;
        private Handler handler = null;
        private Executor executor = null;
        /**
         * Guards callback, executor, thread pool, handler, observer and retry runnable; loadFonts
         * holds it only around short checks, so the slow font fetch runs unlocked.
         */
        private final Object lock = new Object();
        private Runnable retryRunnable = null;
        private RetryPolicy retryPolicy = null;

        FontRequestWorker(Context context, FontRequestSpec fontRequest, FontProvider fontProvider) {
            if (context == null) {
                throw new NullPointerException("Context cannot be null");
            } else if (fontRequest == null) {
                throw new NullPointerException("FontRequest cannot be null");
            } else {
                this.appContext = context.getApplicationContext();
                this.request = fontRequest;
                this.provider = fontProvider;
            }
        }

        /**
         * The executor set here is used by the next startLoading; if none is set, startLoading
         * creates its own pool, which reset shuts down.
         */
        public void setExecutor(Executor executor2) {
            synchronized (this.lock) {
                this.executor = executor2;
            }
        }

        @Override
        public void load(EmojiManager.LoaderCallback loaderCallback) {
            if (loaderCallback == null) {
                throw new NullPointerException("LoaderCallback cannot be null");
            }
            synchronized (this.lock) {
                this.callback = loaderCallback;
            }
            startLoading();
        }

        void startLoading() {
            synchronized (this.lock) {
                // After reset has cleared the callback, a late observer notification or a delayed
                // retry returns here without scheduling work.
                if (this.callback == null) {
                    return;
                }
                if (this.executor == null) {
                    // The pool is also kept in threadPool so that reset shuts down only a pool
                    // created here, never an executor passed to setExecutor.
                    ThreadPoolExecutor threadPoolExecutor = ExecutorHelper.createBackgroundExecutor("");
                    this.threadPool = threadPoolExecutor;
                    this.executor = threadPoolExecutor;
                }
                this.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        FontRequestWorker.this.loadFonts();
                    }
                });
            }
        }

        /**
         * Requires status code 0 and a non-empty font array, and returns only element 0; for
         * example, status 3 throws "fetchFonts failed (3)". A missing provider package is rethrown
         * as a RuntimeException.
         */
        private FontFetcher.FontEntry fetchFontInfo() {
            try {
                FontFetcher.FamilyResult result = this.provider.fetchFamily(this.appContext, this.request);
                if (result.getStatusCode() == 0) {
                    FontFetcher.FontEntry[] fonts = result.getFonts();
                    if (fonts != null && fonts.length != 0) {
                        return fonts[0];
                    }
                    throw new RuntimeException("fetchFonts failed (empty result)");
                }
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException("provider not found", e);
            }
        }

        private void observeAndPostDelayed(Uri uri, long delayMs) {
            synchronized (this.lock) {
                if (this.handler == null) {
                    // The handler runs on the main looper; from API level P it is an asynchronous
                    // handler from ExecutorHelper.
                    this.handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? ExecutorHelper.AsyncHandler.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                }
                // Observer and retry runnable are created once and reused, so repeated retries
                // register one observer and post the same runnable, which lets reset cancel it
                // with removeCallbacks.
                if (this.observer == null) {
                    ContentObserver contentObserver = new ContentObserver(this.handler) {
                        @Override
                        public void onChange(boolean selfChange, Uri uri) {
                            FontRequestWorker.this.startLoading();
                        }
                    };
                    this.observer = contentObserver;
                    this.provider.registerObserver(this.appContext, uri, contentObserver);
                }
                if (this.retryRunnable == null) {
                    this.retryRunnable = new Runnable() {
                        @Override
                        public void run() {
                            FontRequestWorker.this.startLoading();
                        }
                    };
                }
                this.handler.postDelayed(this.retryRunnable, delayMs);
            }
        }

        /**
         * Clearing callback first makes any pending loadFonts or startLoading stop early; the
         * executor is also cleared, so a later load creates a new pool unless setExecutor is
         * called again.
         */
        private void reset() {
            synchronized (this.lock) {
                this.callback = null;
                if (this.observer != null) {
                    this.provider.unregisterObserver(this.appContext, this.observer);
                    this.observer = null;
                }
                if (this.handler != null) {
                    this.handler.removeCallbacks(this.retryRunnable);
                }
                this.handler = null;
                if (this.threadPool != null) {
                    this.threadPool.shutdown();
                }
                this.executor = null;
                this.threadPool = null;
            }
        }

        void loadFonts() {
            synchronized (this.lock) {
                if (this.callback == null) {
                    return;
                }
            }
            try {
                FontFetcher.FontEntry fontInfo = fetchFontInfo();
                int resultCode = fontInfo.getResultCode();
                // Code 2 may be retried after the delay given by the retry policy
                if (resultCode == 2) {
                    synchronized (this.lock) {
                        if (this.retryPolicy != null) {
                            long retryDelay = this.retryPolicy.getRetryDelay();
                            // With no policy or a negative delay, code 2 falls through to the
                            // check below and throws "fetchFonts result is not OK. (2)"; a delay
                            // of 500 retries after 500 ms.
                            if (retryDelay >= 0) {
                                observeAndPostDelayed(fontInfo.getUri(), retryDelay);
                                return;
                            }
                        }
                    }
                }
                if (resultCode != 0) {
                    throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                }
                MetadataRepository config;
                try {
                    // endSection runs in finally, so the trace section closes even when opening
                    // the file throws.
                    Tracing.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                    Typeface finalTypeface = this.provider.fetchTypeface(this.appContext, fontInfo);
                    ByteBuffer buffer = FontFiles.mapFile(this.appContext, null, fontInfo.getUri());
                    // A null buffer or a null typeface both end as onFailed through the catch
                    // below.
                    if (buffer == null || finalTypeface == null) {
                        throw new RuntimeException("Unable to open file.");
                    }
                    config = MetadataRepository.create(finalTypeface, buffer);
                } finally {
                    Tracing.endSection();
                }
                synchronized (this.lock) {
                    // The callback is checked again because reset may have cleared it while the
                    // font was being built outside the lock.
                    if (this.callback != null) {
                        this.callback.onLoaded(config);
                    }
                }
                reset();
            } catch (Throwable t) {
                synchronized (this.lock) {
                    if (this.callback != null) {
                        this.callback.onFailed(t);
                    }
                }
                reset();
            }
        }
    }

    /**
     * Each method passes straight to FontFetcher or the content resolver; the worker reaches fonts
     * and observers only through this object.
     */
    public static class FontProvider {
        public FontFetcher.FamilyResult fetchFamily(Context context, FontRequestSpec request) throws PackageManager.NameNotFoundException {
            return FontFetcher.queryFamily(context, null, request);
        }

        public Typeface fetchTypeface(Context context, FontFetcher.FontEntry font) throws PackageManager.NameNotFoundException {
            return FontFetcher.createTypeface(context, null, new FontFetcher.FontEntry[]{font});
        }

        public void registerObserver(Context context, Uri uri, ContentObserver observer) {
            // false means only changes to this exact URI notify the observer, not changes to URIs
            // below it.
            context.getContentResolver().registerContentObserver(uri, false, observer);
        }

        public void unregisterObserver(Context context, ContentObserver observer) {
            context.getContentResolver().unregisterContentObserver(observer);
        }
    }

    /**
     * The value returned is passed as milliseconds to Handler.postDelayed; a negative value ends
     * retrying.
     */
    public static abstract class RetryPolicy {
        public abstract long getRetryDelay();
    }

    public FontRequestConfig(Context context, FontRequestSpec request) {
        super(new FontRequestWorker(context, request, DEFAULT_PROVIDER));
    }

    public FontRequestConfig setExecutor(Executor executor) {
        ((FontRequestWorker) getLoader()).setExecutor(executor);
        return this;
    }
}
