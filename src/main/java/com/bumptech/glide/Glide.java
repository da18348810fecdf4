package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.CachePolicy;
import o.ImageRequestManager;

/**
 * The program's own image loader (a small copy, not the library): one per process, it reads an
 * image from a URL, a path or URI string, a {@link Uri} or bytes on a background thread, decodes
 * it with {@link BitmapFactory} and keeps the decoded bitmaps in a memory cache and fetched bytes
 * in a disk cache folder (see ImageRequest). Requests start at {@link #with(Context)}.
 */
public class Glide {
    private static volatile Glide glide;

    /** The disk cache folder; the splash screen creates it off the main thread. */
    public final File cacheDirectory;
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    /** The request last started into each view; an older request's result is then dropped. */
    public final Map<View, Object> viewRequests = new WeakHashMap<>();
    private final Context context;
    private final LruCache<String, Bitmap> memoryCache;

    Glide(Context context) {
        this.context = context;
        this.cacheDirectory = new File(context.getCacheDir(), "image_manager_disk_cache");
        int maxKilobytes = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        this.memoryCache = new LruCache<String, Bitmap>(maxKilobytes) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    glide = new Glide(context.getApplicationContext());
                }
            }
        }
        return glide;
    }

    public static ImageRequestManager with(Context context) {
        return new ImageRequestManager(get(context), context);
    }

    /** The bitmap decoded before for this model and size, or null. */
    public Bitmap cached(Object model, int width, int height) {
        return model instanceof byte[] ? null : memoryCache.get(model + "@" + width + "x" + height);
    }

    /**
     * Decodes the image data of a model on a background thread. A width or height above 0 lets
     * the decoder sample the image down while it stays at least that large.
     */
    public Bitmap decode(Object model, byte[] data, int width, int height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sampleSize = 1;
        while ((width > 0 || height > 0)
                && (width <= 0 || options.outWidth / (sampleSize * 2) >= width)
                && (height <= 0 || options.outHeight / (sampleSize * 2) >= height)) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("Not an image: " + model);
        }
        if (!(model instanceof byte[])) {
            memoryCache.put(model + "@" + width + "x" + height, bitmap);
        }
        return bitmap;
    }

    /**
     * Reads the image data of a model (bytes, a {@link Uri}, or a URL, content URI or file path
     * string) on a background thread; with {@link CachePolicy#DEFAULT} a URL's data is kept in
     * the disk cache.
     */
    public byte[] read(Object model, CachePolicy cachePolicy) throws IOException {
        if (model instanceof byte[]) {
            return (byte[]) model;
        }
        if (model == null) {
            throw new IOException("No image to load");
        }
        String source = model.toString();
        if (!source.startsWith("http://") && !source.startsWith("https://")) {
            Uri uri = Uri.parse(source);
            return readAll(uri.getScheme() == null ? new FileInputStream(source)
                    : context.getContentResolver().openInputStream(uri));
        }
        File cached = new File(cacheDirectory, cacheName(source));
        if (cachePolicy == CachePolicy.DEFAULT && cached.isFile()) {
            return readAll(new FileInputStream(cached));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
        byte[] data;
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + source);
            }
            data = readAll(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
        if (cachePolicy == CachePolicy.DEFAULT) {
            cacheDirectory.mkdirs();
            try (FileOutputStream out = new FileOutputStream(cached)) {
                out.write(data);
            }
        }
        return data;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            throw new IOException("No stream");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static String cacheName(String url) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
