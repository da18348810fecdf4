/*
 * Wraps a TypedArray with its Context so that drawable and color attributes holding resource
 * references load through AppCompatResources or ResourceManager, with the TypedArray as fallback.
 */
package o;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class StyledAttributes
{
    final Context context;
    public final TypedArray typedArray;
    TypedValue typedValue;
    
    public StyledAttributes(final Context context, final TypedArray typedArray) {
        super();
        this.context = context;
        this.typedArray = typedArray;
    }
    
    /**
     * A nonzero resource id is loaded with AppCompatResources. A missing attribute or an inline
     * value falls back to the TypedArray's own getDrawable.
     */
    public final Drawable getDrawable(final int index) {
        if (this.typedArray.hasValue(index)) {
            final int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(this.context, resourceId);
            }
        }
        return this.typedArray.getDrawable(index);
    }
    
    /**
     * Loads only resource references, through ResourceManager with a true flag. A missing
     * attribute or an inline value gives null.
     */
    public final Drawable getDrawableOrNull(final int index) {
        if (this.typedArray.hasValue(index)) {
            final int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return ResourceManager.getInstance().getDrawable(this.context, resourceId, true);
            }
        }
        return null;
    }
    
    /**
     * AppCompatResources is tried first for a resource id. If it returns null, or the value is not
     * a reference such as an inline color literal, the TypedArray parses it itself.
     */
    public final ColorStateList getColorStateList(final int index) {
        if (this.typedArray.hasValue(index)) {
            final int resourceId = this.typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList colorStateList = AppCompatResources.getColorStateList(this.context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return this.typedArray.getColorStateList(index);
    }
}
