/*
 * Animatable property that reads and writes an ImageView's image matrix, reusing one Matrix owned
 * by the property for every get.
 */
package o;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    private final Matrix matrix = new Matrix();

    @Override
    public final Object get(Object obj) {
        ImageView imageView = (ImageView) obj;
        // Copies into the shared matrix, so a value returned earlier is overwritten by the next
        // get call on this property.
        this.matrix.set(imageView.getImageMatrix());
        return this.matrix;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((ImageView) obj).setImageMatrix((Matrix) obj2);
    }

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }
}
