package o;

import android.view.View;
import android.widget.Toast;

/**
 * The tooltip for releases before API 26 (TooltipCompat): a long press shows the text in a
 * toast; null text removes it.
 */
final class LegacyTooltipHandler {
    private LegacyTooltipHandler() {
    }

    static void setTooltip(View view, CharSequence charSequence) {
        if (charSequence == null) {
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            return;
        }
        view.setOnLongClickListener(v -> {
            Toast.makeText(v.getContext(), charSequence, Toast.LENGTH_SHORT).show();
            return true;
        });
    }
}
