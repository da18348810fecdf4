/*
 * Shows the QR code and IBAN held in the host QrActivity's qrResult. onCreateView inflates the
 * layout and keeps its root, onViewCreated hides two views, looks up the preview, labels, button
 * and icon and passes the root to bindViews, and onResume fills those views from qrResult each
 * time the fragment comes back.
 */
package app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;
import core.ReflectionSupport;

public class MyQrFragment extends ImageConfirmFragment {
    private TextView captionLabel;
    private TextView ibanLabel;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558580, viewGroup, false);
        rootView = inflate;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Two views of the inflated layout are hidden before the rest is looked up.
        rootView.findViewById(2131361894).setVisibility(View.GONE);
        rootView.findViewById(2131362317).setVisibility(View.GONE);
        // previewView, primaryButton and iconView are inherited fields, set here before
        // bindViews(rootView) runs.
        previewView = rootView.findViewById(R.id.previewView);
        ibanLabel = rootView.findViewById(R.id.ibanLabel);
        captionLabel = rootView.findViewById(R.id.captionLabel);
        primaryButton = rootView.findViewById(2131363125);
        iconView = rootView.findViewById(2131362851);
        bindViews(rootView);
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // The cast requires a QrActivity host. With a null qrResult the views keep their
            // earlier content.
            QrResponse details = ((QrActivity) getActivity()).qrResult;
            if (details != null) {
                bitmap = configureImage(details.imageContent, previewView);
                ibanLabel.setText(details.iban);
                // The caption is read from a static field named cancel on a reflectively resolved
                // class, and any lookup failure leaves onResume through the catch below.
                captionLabel.setText((CharSequence) ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 31 - TextUtils.indexOf("", "", 0), (android.os.Process.myPid() >> 22) + 86)).getField("cancel").get(null));
                this.resultData = details;
            }
        } catch (Throwable throwable) {
            // Anything thrown, including by super.onResume, propagates unchanged without being
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective lookup unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
