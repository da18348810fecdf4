/*
 * Builds a left/right hand toggle in code: two equal-width labels sit over a background image that
 * is mirrored horizontally to mark the chosen side. init builds the views and starts with left
 * selected, and isLeftHand switches the label colours and the mirroring. set_invisable and
 * set_visable hide or restore the labels and the background.
 */
package com.drateria.sdk.fourf.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LayoutSwitchHand extends RelativeLayout {
    LinearLayout label_layout;
    TextView tv_left;
    TextView tv_right;
    ImageView iv_background;

    public LayoutSwitchHand(Context context) {
        super(context);
        init(context);
    }

    public LayoutSwitchHand(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LayoutSwitchHand(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);

    }

    /**
     * All three constructors call this method, so XML-inflated and code-created instances end up
     * with the same children and sizes.
     */
    protected void init(Context context) {
        //Initialise views
        tv_left = new TextView(context);
        tv_right = new TextView(context);
        iv_background = new ImageView(context);
        label_layout = new LinearLayout(context);

        //Arrange views within the RelativeLayout
        label_layout.addView(tv_left);
        label_layout.addView(tv_right);
        // The background is added first so it draws beneath the labels.
        addView(iv_background);
        addView(label_layout);

        //Set content for TextViews
        label_layout.setOrientation(LinearLayout.HORIZONTAL);
        label_layout.setWeightSum(2);
        tv_left.setText(R.string.drateria_fourf_left);
        tv_right.setText(R.string.drateria_fourf_right);
        tv_left.setAllCaps(true);
        tv_right.setAllCaps(true);
        tv_left.setGravity(Gravity.CENTER);
        tv_right.setGravity(Gravity.CENTER);

        //Set content for ImageView
        iv_background.setImageDrawable(getResources().getDrawable(R.drawable.drateria_fourf_hand_selector));

        // Sizes are given in dp and scaled by density; at density 2, for example, the label row
        // becomes 340 × 60 px.
        float density = context.getResources().getDisplayMetrics().density;

        //Layout element height and width
        label_layout.getLayoutParams().height = (int) (density * 30);
        label_layout.getLayoutParams().width = (int) (density * 170);


        //Initialise dimensions for TextViews
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams((int) (density * 85),
                                                    (int) (density*30));
        textViewParams.weight = 1;
        textViewParams.gravity = Gravity.CENTER;
        tv_left.setLayoutParams(textViewParams); //causes layout update
        tv_right.setLayoutParams(textViewParams);

        // The toggle starts with the left hand selected.
        set_left_selected();
    }

    public void isLeftHand(boolean is_hand_left) {
        if (is_hand_left) {
            set_left_selected();
        } else {
            set_right_selected();
        }
    }

    /**
     * The selected side gets black text and the other side white, and a scaleX of -1 mirrors the
     * background toward the left label.
     */
    private void set_left_selected() {
        tv_left.setTextColor(Color.BLACK);
        tv_right.setTextColor(Color.WHITE);
        iv_background.setScaleX(-1f);
    }

    private void set_right_selected() {
        tv_left.setTextColor(Color.WHITE);
        tv_right.setTextColor(Color.BLACK);
        iv_background.setScaleX(1f);
    }

    /**
     * Swapping in a transparent image hides the background while the view keeps its space in the
     * layout; set_visable reloads the selector drawable.
     */
    public void set_invisable() {
        tv_left.setVisibility(INVISIBLE);
        tv_right.setVisibility(INVISIBLE);
        iv_background.setImageResource(android.R.color.transparent);
    }

    public void set_visable() {
        tv_left.setVisibility(VISIBLE);
        tv_right.setVisibility(VISIBLE);
        iv_background.setImageDrawable(getResources().getDrawable(R.drawable.drateria_fourf_hand_selector));
    }

}
