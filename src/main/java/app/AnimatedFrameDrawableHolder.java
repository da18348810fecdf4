/*
 * Wraps an animated frame drawable as a held resource value that can report its memory cost, warm
 * up its first frame and be torn down. Each method reaches through the drawable's shared state to
 * the same frame loader. On recycle the drawable is stopped first. The first-frame bitmap then
 * goes back to the loader's pool, and the current, next and pending frame targets are each cleared
 * through the target manager. The decoder is cleared last and the loader is marked cleared.
 */
package app;

import android.graphics.Bitmap;

public final class AnimatedFrameDrawableHolder extends DrawableHolder<AnimatedFrameDrawable> {
    public AnimatedFrameDrawableHolder(AnimatedFrameDrawable frameDrawable) {
        super(frameDrawable);
    }

    @Override
    public final Class<AnimatedFrameDrawable> getValueClass() {
        return AnimatedFrameDrawable.class;
    }

    @Override
    public final int getSize() {
        FrameLoader frameLoader = this.drawable.state.frameLoader;
        // Cost is the decoder's byte size plus the loader's frame size; for example 40000 + 8000
        // reports 48000.
        return frameLoader.decoder.getByteSize() + frameLoader.frameSize;
    }

    @Override
    public final void prepare() {
        this.drawable.state.frameLoader.firstFrame.prepareToDraw();
    }

    @Override
    public final void recycle() {
        // Stopping and flagging the drawable as recycled comes before any frame or target is
        // released below.
        this.drawable.stop();
        AnimatedFrameDrawable frameDrawable = this.drawable;
        frameDrawable.isRecycled = true;
        FrameLoader frameLoader = frameDrawable.state.frameLoader;
        frameLoader.callbacks.clear();
        Bitmap firstFrame = frameLoader.firstFrame;
        if (firstFrame != null) {
            // The bitmap goes back to the pool, and the field is nulled so nothing in the loader
            // still points at a pooled bitmap.
            frameLoader.bitmapPool.releaseBitmap(firstFrame);
            frameLoader.firstFrame = null;
        }
        frameLoader.isRunning = false;
        FrameLoader.FrameTarget currentTarget = frameLoader.current;
        if (currentTarget != null) {
            TargetManager targetManager = frameLoader.targetManager;
            if (currentTarget != null) {
                targetManager.clear(currentTarget);
            }
            frameLoader.current = null;
        }
        FrameLoader.FrameTarget nextTarget = frameLoader.next;
        if (nextTarget != null) {
            TargetManager targetManager2 = frameLoader.targetManager;
            if (nextTarget != null) {
                targetManager2.clear(nextTarget);
            }
            frameLoader.next = null;
        }
        FrameLoader.FrameTarget pendingTarget = frameLoader.pending;
        if (pendingTarget != null) {
            TargetManager targetManager3 = frameLoader.targetManager;
            if (pendingTarget != null) {
                targetManager3.clear(pendingTarget);
            }
            frameLoader.pending = null;
        }
        // The decoder is cleared only after every frame target that could still use its frames has
        // been cleared.
        frameLoader.decoder.clear();
        frameLoader.isCleared = true;
    }
}
