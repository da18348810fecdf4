/*
 * snapshotView renders a view into an ImageView placed over the same rectangle in a scene root's
 * coordinates, and combineAnimators merges two optional animators. The snapshot path picks between
 * Picture recording and direct bitmap drawing using PICTURE_SUPPORTED, set once from the SDK level
 * in the static initializer.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class ViewSnapshots {
    private static final boolean PICTURE_SUPPORTED;

    /**
     * Holds the API 28 Bitmap.createBitmap(Picture) call, reached only when PICTURE_SUPPORTED is
     * set.
     */
    static class PictureBitmaps {
         static Bitmap fromPicture(Picture picture) {
            return Bitmap.createBitmap(picture);
        }
    }

    static View snapshotView(ViewGroup sceneRoot, View view, View startValues) {
        int i = 0;
        boolean z = !view.isAttachedToWindow();
        boolean z2 = sceneRoot != null && sceneRoot.isAttachedToWindow();
        Matrix matrix = new Matrix();
        // The matrix undoes the scroll of startValues, then maps from view coordinates to the
        // window and back into sceneRoot, so the mapped bounds give the snapshot's rectangle in
        // sceneRoot.
        matrix.setTranslate((float) (-startValues.getScrollX()), (float) (-startValues.getScrollY()));
        ViewMatrixUtils.transformMatrixToGlobal(view, matrix);
        ViewMatrixUtils.transformMatrixToLocal(sceneRoot, matrix);
        RectF rectF = new RectF(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
        matrix.mapRect(rectF);
        int round = Math.round(rectF.left);
        int round2 = Math.round(rectF.top);
        int round3 = Math.round(rectF.right);
        int round4 = Math.round(rectF.bottom);
        ImageView imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bitmap bitmap = null;
        // A detached view can only be drawn if sceneRoot is attached; otherwise no bitmap is made
        // and a blank ImageView is returned at the mapped rectangle.
        if (!z || z2) {
            ViewGroup viewGroup = null;
            // Adding to the overlay removes the view from its parent, so the parent and index are
            // saved here and the view is put back at the same index after drawing; the detached
            // view must have a ViewGroup parent.
            if (z) {
                viewGroup = (ViewGroup) view.getParent();
                i = viewGroup.indexOfChild(view);
                sceneRoot.getOverlay().add(view);
            }
            int round5 = Math.round(rectF.width());
            int round6 = Math.round(rectF.height());
            // A zero-width or zero-height rectangle skips drawing. For 2048 by 1024 the factor is
            // 0.5, giving a 1024 by 512 bitmap; 800 by 600 keeps factor 1.
            if (round5 > 0 && round6 > 0) {
                // Scale down so the snapshot holds at most 1048576 pixels
                float min = Math.min(1.0f, 1048576.0f / ((float) (round5 * round6)));
                int round7 = Math.round(((float) round5) * min);
                int round8 = Math.round(((float) round6) * min);
                // Moves the rectangle's corner to the origin before scaling, so the drawing lands
                // inside the bitmap.
                matrix.postTranslate(-rectF.left, -rectF.top);
                matrix.postScale(min, min);
                if (PICTURE_SUPPORTED) {
                    Picture picture = new Picture();
                    Canvas beginRecording = picture.beginRecording(round7, round8);
                    beginRecording.concat(matrix);
                    view.draw(beginRecording);
                    picture.endRecording();
                    bitmap = PictureBitmaps.fromPicture(picture);
                } else {
                    bitmap = Bitmap.createBitmap(round7, round8, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.concat(matrix);
                    view.draw(canvas);
                }
            }
            if (z) {
                sceneRoot.getOverlay().remove(view);
                viewGroup.addView(view, i);
            }
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        // The ImageView takes the unscaled rect, so CENTER_CROP
        // scales a reduced bitmap back up.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(round3 - round, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(round4 - round2, View.MeasureSpec.EXACTLY));
        imageView.layout(round, round2, round3, round4);
        return imageView;
    }

    /**
     * Returns the other animator when either is null, null when both are, and otherwise an
     * AnimatorSet playing both at once.
     */
    static Animator combineAnimators(Animator animator, Animator animator2) {
        if (animator == null) {
            return animator2;
        }
        if (animator2 == null) {
            return animator;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{animator, animator2});
        return animatorSet;
    }

    static {
        boolean z = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            z = true;
        }
        PICTURE_SUPPORTED = z;
    }
}
