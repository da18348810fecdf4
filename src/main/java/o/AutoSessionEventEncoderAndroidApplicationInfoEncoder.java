/*
 * An ImageButton that flips between on and off on every click, swapping in and starting one of two
 * animated drawables and updating its content description to match. A caller's click listener is
 * kept aside and runs after the flip, so the toggling itself cannot be replaced.
 */
package o;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

class AutoSessionEventEncoderAndroidApplicationInfoEncoder extends ImageButton {
	final AnimationDrawable toggledDrawable;
	final AnimationDrawable untoggledDrawable;
	final String untoggledDescription;
	final String toggledDescription;
	boolean toggled;
	/**
	 * Listener supplied through setOnClickListener; while it is null, a click only toggles.
	 */
	View.OnClickListener clickListener;
	public  AutoSessionEventEncoderAndroidApplicationInfoEncoder(Context context){
		this(context,null);
	}
	public  AutoSessionEventEncoderAndroidApplicationInfoEncoder(Context context,AttributeSet attr){
		this(context,attr,0);
	}
	
	public  AutoSessionEventEncoderAndroidApplicationInfoEncoder(Context context,AttributeSet attr,int defStyle){
		super(context,attr,defStyle);
		// Both resources must be AnimationDrawable, or the cast throws during construction.
		toggledDrawable  = (AnimationDrawable)ContextCompat.getDrawable(context, R.drawable.ic_toggle_on_anim);
		untoggledDrawable  = (AnimationDrawable)ContextCompat.getDrawable(context, R.drawable.ic_toggle_off_anim);
		// white tint when it contrasts enough with the primary color, a dark tint otherwise
		PorterDuffColorFilter filter = new PorterDuffColorFilter(
				setDynamicLinkDomain.calculateContrast(Color.WHITE, setBoxStrokeColor.dispatchDisplayHint(context, defStyle, com.drateria.sdk.fourf.R.attr.colorPrimary))
						>= 3.0
						? Color.WHITE
						: 0xDE000000,
				PorterDuff.Mode.SRC_IN);
		// One filter instance tints both drawables, so they always share a tint.
		toggledDrawable.setColorFilter(filter);
		untoggledDrawable.setColorFilter(filter); 
		untoggledDescription  = context.getString(R.string.untoggled_description);
		toggledDescription  = context.getString(R.string.toggled_description); 
		// Before any click, toggled is false and the button shows frame 0 of the on animation with
		// the off description.
		setImageDrawable(toggledDrawable.getFrame(0));
		setContentDescription(untoggledDescription); 
		// super is called here because this class's own setOnClickListener only stores the
		// listener.
		super.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view)
			{
				toggled  = !toggled; 
				if(toggled){
					setImageDrawable(toggledDrawable); 
					toggledDrawable.start();
					setContentDescription(toggledDescription) ;
				}else{
					setImageDrawable(untoggledDrawable); 
					untoggledDrawable.start();
					setContentDescription(untoggledDescription); 
				}
				if(clickListener!=null){
					clickListener.onClick(view);
				}
			}
		});
	} 
	
	@Override
	public void setOnClickListener(View.OnClickListener listener)
	{
		// Stored instead of passed to super, which keeps the toggle handler installed.
		clickListener = listener;
	}
}
