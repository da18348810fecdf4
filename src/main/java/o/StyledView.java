/*
 * A View that reads a text, a drawable and a resource id from its styled attributes once, at
 * construction. It keeps them in final fields for others to read.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public final class StyledView extends View {
    public final CharSequence text;
    public final Drawable drawable;
    public final int resourceId;

    public StyledView(Context context) {
        this(context, null);
    }

    public StyledView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The one-argument constructor passes a null AttributeSet, so values then come only from
        // the theme.
        StyledAttributes styled = new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, Styleables.Views.styledViewAttrs));
        this.text = styled.typedArray.getText(2);
        this.drawable = styled.getDrawable(0);
        // Gives 0 when the attribute is not set.
        this.resourceId = styled.typedArray.getResourceId(1, 0);
        // Must come after all three reads, because the typed array cannot be used once it has been
        // recycled.
        styled.typedArray.recycle();
    }
}
