/*
 * Results enter through addMetadata and images through the reader listener. Both are kept in maps
 * sorted by timestamp, and each arrival runs match(), which hands matched pairs to the processing
 * callback. Both entry points and close() lock on the queue, so both callbacks run while that lock
 * is held.
 */
package com.drateria.sdk.fourf.camera;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.view.Surface;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Pairs the images of a reader with the capture results that tagged their requests, by sensor
 * timestamp. A paired image is processed and closed; a result whose image never arrived (an
 * image with a later timestamp came first) is disposed.
 */
public class ImageTaggingQueue<T> implements ImageReader.OnImageAvailableListener {

    public interface TaggedImageProcessingCallback<T> {

        /**
         * The image is closed as soon as this returns, so the callback must copy anything it
         * needs.
         */
        void process(Image image, CaptureResult result, CaptureRequest request, T tag);
    }

    public interface ImageMetadataDisposalCallback<T> {

        void dispose(CaptureResult result, CaptureRequest request, T tag);
    }

    private static class Metadata<T> {
        final CaptureResult result;
        final CaptureRequest request;
        final T tag;

        Metadata(CaptureResult result, CaptureRequest request, T tag) {
            this.result = result;
            this.request = request;
            this.tag = tag;
        }
    }

    private final ImageReader reader;
    /**
     * Each image stays acquired from the reader until it is matched or purged, so waiting images
     * count toward the reader's maxImages.
     */
    private final TreeMap<Long, Image> images = new TreeMap<>();
    private final TreeMap<Long, Metadata<T>> metadata = new TreeMap<>();
    private TaggedImageProcessingCallback<T> processingCallback;
    private ImageMetadataDisposalCallback<T> disposalCallback;

    public ImageTaggingQueue(ImageReader reader, Handler handler) {
        this.reader = reader;
        // Image callbacks arrive on the thread of the given handler.
        reader.setOnImageAvailableListener(this, handler);
    }

    public void setImageProcessingCallback(TaggedImageProcessingCallback<T> callback) {
        this.processingCallback = callback;
    }

    public void setMetadataDisposal(ImageMetadataDisposalCallback<T> callback) {
        this.disposalCallback = callback;
    }

    public Surface getSurface() {
        return reader.getSurface();
    }

    public synchronized void addMetadata(CaptureResult result, CaptureRequest request, T tag) {
        Long timestamp = result.get(CaptureResult.SENSOR_TIMESTAMP);
        // A result without a timestamp can never pair with an image, so it is disposed at once.
        if (timestamp == null) {
            if (disposalCallback != null) {
                disposalCallback.dispose(result, request, tag);
            }
            return;
        }
        // A second result with the same timestamp replaces the stored one without a disposal call.
        metadata.put(timestamp, new Metadata<>(result, request, tag));
        match();
    }

    @Override
    public synchronized void onImageAvailable(ImageReader imageReader) {
        Image image = imageReader.acquireNextImage();
        if (image != null) {
            images.put(image.getTimestamp(), image);
            match();
        }
    }

    private void match() {
        // Example: images {10, 30} and results {20, 30}. Image 10 has no result and stays; image
        // 30 pairs and is processed; result 20 is older and is disposed; image 10 is then closed
        // as stale, leaving both maps empty.
        Iterator<Map.Entry<Long, Image>> pending = images.entrySet().iterator();
        Long matched = null;
        while (pending.hasNext()) {
            Map.Entry<Long, Image> entry = pending.next();
            Metadata<T> tagged = metadata.remove(entry.getKey());
            if (tagged == null) {
                continue;
            }
            pending.remove();
            matched = entry.getKey();
            Image image = entry.getValue();
            try {
                if (processingCallback != null) {
                    processingCallback.process(image, tagged.result, tagged.request, tagged.tag);
                }
            } finally {
                // Runs in finally, so the image is released even if the callback throws; the
                // exception then leaves match() and later pairs wait for the next arrival.
                image.close();
            }
            // Images are visited in ascending order, so an image for any older result would
            // already have paired in this pass; those results are disposed.
            Iterator<Map.Entry<Long, Metadata<T>>> older = metadata.headMap(entry.getKey()).entrySet().iterator();
            while (older.hasNext()) {
                Metadata<T> lost = older.next().getValue();
                older.remove();
                if (disposalCallback != null) {
                    disposalCallback.dispose(lost.result, lost.request, lost.tag);
                }
            }
        }
        // matched ends as the newest paired timestamp, because the keys are visited in ascending
        // order.
        if (matched != null) {
            // Images older than a matched one will not receive metadata anymore.
            Iterator<Image> stale = images.headMap(matched).values().iterator();
            while (stale.hasNext()) {
                stale.next().close();
                stale.remove();
            }
        }
    }

    /**
     * Waiting results are dropped without disposal calls, and the reader is closed along with the
     * queue.
     */
    public synchronized void close() {
        for (Image image : images.values()) {
            image.close();
        }
        images.clear();
        metadata.clear();
        reader.close();
    }
}
