/*
 * Shows a progress panel. A spinner and an optional label sit on a rounded panel filled with
 * windowColor. The outer fields are read by HudDialog.onCreate, which runs once, on the first
 * show. So style, colours, dim amount and animation speed must be set before that. setStyle
 * returns the same instance so that calls can be chained.
 */
package shared;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A heads-up progress indicator: a spinner with a label on a rounded panel of windowColor, over a
 * background dimmed by dimAmount. The screens set the fields before showing the dialog; the
 * spinner (o.SpinningImageView) turns at animateSpeed, and the grace time is kept for them.
 */
public class ProgressHud {
    public enum Style {
        SPIN_INDETERMINATE
    }

    public final Context context;
    /**
     * Created with the hud, and reads the hud's fields rather than copies of them.
     */
    public final HudDialog dialog;
    public Style style;
    /**
     * ARGB translucent black, alpha 0xCC.
     */
    public int windowColor = 0xCC000000;
    public float dimAmount;
    public int animateSpeed = 1;
    public int graceTimeMs;
    public Handler graceTimer;
    public boolean finished;

    public ProgressHud(Context context) {
        this.context = context;
        this.dialog = new HudDialog(context);
    }

    public ProgressHud setStyle(Style style) {
        this.style = style;
        return this;
    }

    public class HudDialog extends Dialog {
        private String label;
        private int labelColor;

        HudDialog(Context context) {
            super(context);
        }

        public void setLabel(String label, int color) {
            this.label = label;
            this.labelColor = color;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // With the default dimAmount of 0 the background is not dimmed.
            getWindow().setDimAmount(dimAmount);
            LinearLayout panel = new LinearLayout(getContext());
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setGravity(Gravity.CENTER);
            int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
            panel.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(windowColor);
            // The radius is half the padding: 32 px of padding gives a 16 px corner.
            background.setCornerRadius(padding / 2f);
            panel.setBackground(background);
            o.SpinningImageView spinner = new o.SpinningImageView(getContext());
            spinner.setAnimationSpeed(animateSpeed);
            panel.addView(spinner);
            // The label must be set through setLabel before the first show, or no label row is
            // added.
            if (label != null) {
                TextView labelView = new TextView(getContext());
                labelView.setText(label);
                labelView.setTextColor(labelColor);
                panel.addView(labelView);
            }
            setContentView(panel);
        }
    }
}
