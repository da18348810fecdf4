/*
 * EditText meant to sit inside an InputLayout. findWrapper walks up the parents to locate it, and
 * the hint, accessibility and IME code take the hint from that wrapper when it provides one. When
 * the styled flag textInputLayoutFocusedRectEnabled is set, the focused, visible and on-screen
 * rectangles are stretched to the wrapper's bounds. Without a wrapper ancestor every override
 * falls back to plain EditText behaviour.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.Locale;

import o.FirebaseCrashlytics;
import o.SessionCommand2;

public class InputLayoutEditText extends CompatEditText {
    /**
     * Read from index 0 of the styled attributes in the constructor, false by default; gates the
     * three rectangle overrides.
     */
    private boolean textInputLayoutFocusedRectEnabled;
    /**
     * Scratch rect reused so rectangle queries allocate nothing.
     */
    private final Rect tempRect = new Rect();

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        CharSequence hint;
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        InputLayout findWrapper = this.findWrapper();
        // Only below API 23 is the node text built by hand, combining typed text and wrapper hint.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && findWrapper != null) {
            Editable text = this.getText();
            if (findWrapper.hintEnabled) {
                hint = findWrapper.hint;
            } else {
                hint = null;
            }
            boolean isEmpty = TextUtils.isEmpty(text);
            boolean hasHint = !TextUtils.isEmpty(hint);
            String result = "";
            String hintText = hasHint ? hint.toString() : result;
            // Example: text "abc" and hint "Email" give "abc, Email"; empty text gives "Email";
            // both empty leave "".
            if (!isEmpty) {
                StringBuilder sb = new StringBuilder();
                sb.append(text);
                if (!TextUtils.isEmpty(hintText)) {
                    StringBuilder sb2 = new StringBuilder(", ");
                    sb2.append(hintText);
                    result = sb2.toString();
                }
                sb.append(result);
                result = sb.toString();
            } else if (!TextUtils.isEmpty(hintText)) {
                result = hintText;
            }
            accessibilityNodeInfo.setText(result);
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection onCreateInputConnection = super.onCreateInputConnection(editorInfo);
        // A hint already set on editorInfo is kept; only a null one is filled from the wrapper.
        if (onCreateInputConnection != null && editorInfo.hintText == null) {
            InputLayout findWrapper = this.findWrapper();
            editorInfo.hintText = findWrapper != null && findWrapper.hintEnabled ? findWrapper.hint : null;
        }
        return onCreateInputConnection;
    }

    private InputLayout findWrapper() {
        ViewParent parent = this.getParent();
        // Stops at the first non-View parent, so a detached view gets null.
        while (parent instanceof View) {
            if (parent instanceof InputLayout) {
                return (InputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    public void setTextInputLayoutFocusedRectEnabled(boolean enabled) {
        this.textInputLayoutFocusedRectEnabled = enabled;
    }

    @Override
    public void getFocusedRect(Rect rect) {
        super.getFocusedRect(rect);
        InputLayout findWrapper = findWrapper();
        // Keeps super's rect but replaces its bottom with the bottom of the wrapper's focused
        // rect.
        if (findWrapper != null && this.textInputLayoutFocusedRectEnabled && rect != null) {
            findWrapper.getFocusedRect(this.tempRect);
            rect.bottom = this.tempRect.bottom;
        }
    }

    @Override
    public boolean getGlobalVisibleRect(Rect rect, Point point) {
        InputLayout findWrapper = findWrapper();
        if (findWrapper == null || !this.textInputLayoutFocusedRectEnabled) {
            return super.getGlobalVisibleRect(rect, point);
        }
        boolean globalVisibleRect = findWrapper.getGlobalVisibleRect(rect, point);
        if (globalVisibleRect && point != null) {
            // The wrapper's rect replaces the field's own, and the point is shifted back by this
            // view's scroll offset.
            point.offset(-this.getScrollX(), -this.getScrollY());
        }
        return globalVisibleRect;
    }

    @Override
    public boolean requestRectangleOnScreen(Rect rect) {
        InputLayout findWrapper = findWrapper();
        if (findWrapper == null || !this.textInputLayoutFocusedRectEnabled || rect == null) {
            return super.requestRectangleOnScreen(rect);
        }
        // Example: wrapper 120 px tall, field 80 px, so the requested rect grows 40 px downward.
        int extraHeight = findWrapper.getHeight() - this.getHeight();
        this.tempRect.set(rect.left, rect.top, rect.right, rect.bottom + extraHeight);
        return super.requestRectangleOnScreen(this.tempRect);
    }

    public InputLayoutEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(ThemeOverlays.wrapWithThemeOverlay(context, attributeSet, defStyleAttr, 0), attributeSet, defStyleAttr);
        int[] attrs = SessionCommand2.dispatchDisplayHint.authenticate;
        int[] textAppearanceIds = new int[0];
        FirebaseCrashlytics.abC_(context, attributeSet, defStyleAttr, R.style.InputLayoutEditText);
        FirebaseCrashlytics.abD_(context, attributeSet, attrs, defStyleAttr, R.style.InputLayoutEditText, textAppearanceIds);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, R.style.InputLayoutEditText);
        setTextInputLayoutFocusedRectEnabled(obtainStyledAttributes.getBoolean(0, false));
        // TypedArray must be recycled once its value is read.
        obtainStyledAttributes.recycle();
    }

    public InputLayoutEditText(Context context, AttributeSet attributeSet) {
        // Uses the theme's editTextStyle attribute as the default style.
        this(context, attributeSet, com.drateria.sdk.fourf.R.attr.editTextStyle);
    }

    public InputLayoutEditText(Context context) {
        this(context, null);
    }

    @Override
    public CharSequence getHint() {
        InputLayout findWrapper = findWrapper();
        // When the wrapper provides the hint, the field's own hint is hidden: wrapper hint if
        // enabled, else null.
        return (findWrapper == null || !findWrapper.providingHint) ? super.getHint() : findWrapper.hintEnabled ? findWrapper.hint : null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        InputLayout findWrapper = this.findWrapper();
        // Uses super.getHint because the override above would return the wrapper's hint; for one
        // manufacturer, matched by lowercased Build.MANUFACTURER, the hint is then set to "".
        if (findWrapper != null && findWrapper.providingHint && super.getHint() == null) {
            String str = Build.MANUFACTURER;
            if ((str == null ? "" : str.toLowerCase(Locale.ENGLISH)).equals("meizu")) {
                setHint("");
            }
        }
    }
}
