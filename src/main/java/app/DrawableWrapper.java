/*
 * Wraps a ShapedDrawable so that tint, alpha, color filter, bounds and shape changes pass straight
 * to it, while drawing is gated by a flag recomputed on each state change. The inner drawable and
 * that flag live in a DrawableState, which is also returned as the ConstantState. Both mutate and
 * newDrawable build a new state holding a new inner drawable taken from the old one's
 * ConstantState, together with the old flag.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class DrawableWrapper extends Drawable implements ShapeAware, TintAware {

    private DrawableWrapper.DrawableState state;
    
    /**
     * The byte argument is ignored; the call just goes on to the private constructor with the
     * given state.
     */
    DrawableWrapper(DrawableWrapper.DrawableState state, byte b) {
        this(state);
    }
    
    public DrawableWrapper(ShapeAppearance appearance) {
        this(new DrawableWrapper.DrawableState(new ShapedDrawable(appearance)));
    }
    
    private DrawableWrapper(DrawableWrapper.DrawableState state) {
        this.state = state;
    }
	
    public final void setTint(int tint) {
	     this.state.drawable.setTint(tint);
	}
      
	public final void setTintMode(PorterDuff.Mode mode) {
	     this.state.drawable.setTintMode(mode);
	}

	 public final void setTintList(ColorStateList tintList) {
	     this.state.drawable.setTintList(tintList);
	}

	 public final void setShapeAppearanceModel(ShapeAppearance appearance) {
	     this.state.drawable.setShapeAppearanceModel(appearance);
	}

	 /**
	  * The result is true if the base class reports a change, the inner drawable's setState does,
	  * or the draw flag flips; the flag is set from DrawableStates.shouldDraw for the new state
	  * set.
	  */
	 protected final boolean onStateChange(int[] stateSet) {
	     boolean changed = super.onStateChange(stateSet);
	     if (this.state.drawable.setState(stateSet)) {
	         changed = true;
	     }
	
	     boolean shouldDraw = DrawableStates.shouldDraw(stateSet);
	     if (this.state.stateful != shouldDraw) {
	    	 this.state.stateful = shouldDraw;
	    	 changed = true;
	     }
	     return changed;
	}

	 public final void draw(Canvas canvas) {
	     // A fresh DrawableState starts with the flag false, so nothing is drawn until
	     // onStateChange has set it.
	     if (this.state.stateful) {
	         this.state.drawable.draw(canvas);
	     }

	}

	 protected final void onBoundsChange(Rect bounds) {
	     super.onBoundsChange(bounds);
	     this.state.drawable.setBounds(bounds);
	}

	 public final ConstantState getConstantState() {
	     return this.state;
	}

	 public final void setAlpha(int alpha) {
	     this.state.drawable.setAlpha(alpha);
	}

	 public final void setColorFilter(ColorFilter colorFilter) {
	     this.state.drawable.setColorFilter(colorFilter);
	}

	 public final int getOpacity() {
	     return this.state.drawable.getOpacity();
	}

	 /**
	  * Each call swaps in a copied state, so later setters act on a new inner drawable rather than
	  * on the one held by the previous state.
	  */
	 public final Drawable mutate() {
	     this.state = new DrawableWrapper.DrawableState(this.state);
	     return this;
	}

	 /**
	  * Reported as stateful unconditionally, since whether anything is drawn depends on the state
	  * set.
	  */
	 public final boolean isStateful() {
	     return true;
	}

   static final class DrawableState extends ConstantState {
	   
	   ShapedDrawable drawable;
	   
	   boolean stateful;

       public DrawableState(ShapedDrawable drawable) {
      	   this.drawable = drawable;
           this.stateful = false;
       }

       public DrawableState(DrawableWrapper.DrawableState other) {
      	   // The copy casts the inner drawable's ConstantState product back to ShapedDrawable and
      	   // keeps the source's draw flag.
      	   this.drawable = (ShapedDrawable) other.drawable.getConstantState().newDrawable();
           this.stateful = other.stateful;
       }

       public final Drawable newDrawable() {
           return new DrawableWrapper(new DrawableWrapper.DrawableState(this), (byte) 0);
       }

       public final int getChangingConfigurations() {
           return 0;
       }
   }
}
