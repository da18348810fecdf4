// Stand-in (stubs/): the tooltip library that the screens call is not served; this is a small
// working tooltip with only the members they use.
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A tooltip bubble shown beside an anchor view, over the activity's content. The screens build it
 * on the anchor, set its text and looks on the view in tooltipView, show it with show() and keep
 * the shown view from getHandle() to close it again.
 */
public final class ViewTooltip {
    /** The bubble that is set up before it is shown. */
    public final TooltipView tooltipView;
    /** The same bubble as tooltipView, as the snackbar listener names it. */
    public final TooltipView view;
    private final View anchor;
    private final Activity activity;

    public ViewTooltip(MyContext context, View anchor) {
        this.activity = context.activity;
        this.anchor = anchor;
        this.tooltipView = new TooltipView(anchor.getContext());
        this.view = this.tooltipView;
    }

    /** The activity a context belongs to, unwrapping context wrappers; null when there is none. */
    public static Activity getActivityContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The same lookup as getActivityContext. */
    public static Activity resolveContext(Context context) {
        return getActivityContext(context);
    }

    /** The same lookup as getActivityContext. */
    public static Activity fromContext(Context context) {
        return getActivityContext(context);
    }

    /** The same lookup as getActivityContext. */
    public static Activity unwrapContext(Context context) {
        return getActivityContext(context);
    }

    /** The same lookup as getActivityContext. */
    public static Activity findActivity(Context context) {
        return getActivityContext(context);
    }

    /** Shows the bubble in the activity's content, beside the anchor. */
    public final ViewTooltip show() {
        if (this.activity != null && !this.activity.isFinishing()) {
            ViewGroup content = this.activity.findViewById(android.R.id.content);
            if (content != null) {
                this.tooltipView.showBeside(content, this.anchor);
            }
        }
        return this;
    }

    /** The bubble, to close it later. */
    public final TooltipView getHandle() {
        return this.tooltipView;
    }

    /** The activity that the tooltip is shown in. */
    public static final class MyContext {
        final Activity activity;

        public MyContext(Activity activity) {
            this.activity = activity;
        }
    }

    /** How the bubble lines up with the anchor along the side it is shown on. */
    public enum ALIGN {
        START,
        CENTER,
        END
    }

    /** The side of the anchor the bubble is shown on. */
    public enum Position {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }

    /** A shown bubble as a screen keeps it: run() closes it. */
    public interface PendingTask {
        void run();
    }

    /** A shown bubble as a screen keeps it: cancel() closes it. */
    public interface PendingAction {
        void cancel();
    }

    /** A shown bubble as a screen keeps it: dismiss() closes it. */
    public interface Handle {
        void dismiss();
    }

    /** A shown bubble as a biometric prompt's host keeps it: dismiss() closes it. */
    public interface Prompt {
        void dismiss();
    }

    /** The bubble view: a text on a rounded background. */
    public static class TooltipView extends FrameLayout implements PendingTask, PendingAction, Handle, Prompt {
        @Override
        public void run() {
            close();
        }

        private final TextView textView;
        private boolean autoHide = true;
        private long duration = 4000L;
        private int corner = 30;
        private final int color = Color.WHITE;
        private ALIGN align = ALIGN.CENTER;
        private Position position = Position.BOTTOM;
        private final Runnable closer = new Runnable() {
            @Override
            public void run() {
                close();
            }
        };

        public TooltipView(Context context) {
            super(context);
            this.textView = new TextView(context);
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            this.textView.setPadding(padding, padding, padding, padding);
            this.textView.setTextColor(Color.BLACK);
            addView(this.textView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            updateBackground();
        }

        public void setTextTypeFace(Typeface typeface) {
            this.textView.setTypeface(typeface);
        }

        public void setAutoHide(boolean autoHide) {
            this.autoHide = autoHide;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setMargin(int left, int top, int right, int bottom) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            params.setMargins(left, top, right, bottom);
            setLayoutParams(params);
        }

        public void setCorner(int corner) {
            this.corner = corner;
            updateBackground();
        }

        public void setAlign(ALIGN align) {
            this.align = align;
        }

        public void setPosition(Position position) {
            this.position = position;
        }

        /** With clickToHide, a tap on the bubble closes it. */
        public void setClickToHide(boolean clickToHide) {
            if (clickToHide) {
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        close();
                    }
                });
            } else {
                setOnClickListener(null);
            }
        }

        public void setText(String text) {
            this.textView.setText(text);
        }

        public void setTextColor(int color) {
            this.textView.setTextColor(color);
        }

        public void setTextSize(int unit, float size) {
            this.textView.setTextSize(unit, size);
        }

        /** Closes the bubble: it leaves the screen. Closing a closed bubble does nothing. */
        public void close() {
            removeCallbacks(this.closer);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }

        /** The same as close. */
        public void cancel() {
            close();
        }

        /** The same as close. */
        @Override
        public void dismiss() {
            close();
        }

        private void updateBackground() {
            GradientDrawable background = new GradientDrawable();
            background.setColor(this.color);
            background.setCornerRadius(this.corner);
            setBackground(background);
        }

        /**
         * Adds the bubble to the content at the anchor's side. The side's edge of the bubble
         * touches the anchor; along that side it lines up by align.
         */
        void showBeside(ViewGroup content, View anchor) {
            close();
            Rect anchorRect = new Rect();
            anchor.getGlobalVisibleRect(anchorRect);
            Rect contentRect = new Rect();
            content.getGlobalVisibleRect(contentRect);
            anchorRect.offset(-contentRect.left, -contentRect.top);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            int width = contentRect.width();
            int height = contentRect.height();
            switch (this.position) {
                case LEFT:
                    params.gravity = Gravity.END | alignGravity(true);
                    params.rightMargin += width - anchorRect.left;
                    break;
                case RIGHT:
                    params.gravity = Gravity.START | alignGravity(true);
                    params.leftMargin += anchorRect.right;
                    break;
                case TOP:
                    params.gravity = Gravity.BOTTOM | alignGravity(false);
                    params.bottomMargin += height - anchorRect.top;
                    break;
                default:
                    params.gravity = Gravity.TOP | alignGravity(false);
                    params.topMargin += anchorRect.bottom;
                    break;
            }
            if (this.position == Position.LEFT || this.position == Position.RIGHT) {
                if (this.align == ALIGN.END) {
                    params.bottomMargin += height - anchorRect.bottom;
                } else {
                    params.topMargin += this.align == ALIGN.START ? anchorRect.top : anchorRect.centerY() - height / 2;
                }
            }
            content.addView(this, params);
            if (this.autoHide) {
                postDelayed(this.closer, this.duration);
            }
        }

        private int alignGravity(boolean vertical) {
            if (this.align == ALIGN.START) {
                return vertical ? Gravity.TOP : Gravity.START;
            }
            if (this.align == ALIGN.END) {
                return vertical ? Gravity.BOTTOM : Gravity.END;
            }
            return vertical ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL;
        }
    }
}
