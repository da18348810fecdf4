/*
 * Fragment that shows a decoded image and lets the user accept or reject it. bindViews looks up
 * the views and wires both buttons, and each button hands the current bitmap and result data to
 * the hosting activity, with true for the primary button and false for the secondary one.
 */
package app;

import androidx.fragment.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageConfirmFragment extends Fragment {
    private String placeholder = "";
    private SecondaryButtonView secondaryButton;
    private ImageView imageView;
    protected PrimaryButtonView primaryButton;
    protected ImageView iconView;
    protected Bitmap bitmap;
    protected QrResponse resultData;
    protected ImageView previewView;

    /**
     * Must run before the buttons are used, since the button fields are set only here.
     */
    protected final void bindViews(View view) {
        this.previewView = (ImageView) view.findViewById(R.id.previewView);
        this.imageView = (ImageView) view.findViewById(2131363748);
        this.iconView = (ImageView) view.findViewById(2131362851);
        this.primaryButton = (PrimaryButtonView) view.findViewById(2131363125);
        this.secondaryButton = (SecondaryButtonView) view.findViewById(2131362063);
        this.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                ImageConfirmFragment.this.primaryButtonClicked();
            }
        });
        this.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                ImageConfirmFragment.this.secondaryButtonClicked();
            }
        });
    }

    final void primaryButtonClicked() {
        ((QrActivity) getActivity()).setQrResult(this.bitmap, true, this.resultData);
    }

    final void secondaryButtonClicked() {
        ((QrActivity) getActivity()).setQrResult(this.bitmap, false, this.resultData);
    }

    /**
     * Decodes Base64 with the default flag, loads the bytes into the view through Glide, and
     * returns a bitmap decoded from the same bytes; any exception hides the view and returns null.
     */
    protected final Bitmap configureImage(String str, ImageView imageView) {
        try {
            byte[] decode = Base64.decode(str, 0);
            ((ImageRequest) Glide.with(requireContext()).load(decode).withDefaults()).into(imageView);
            return BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            imageView.setVisibility(View.GONE);
            return null;
        }
    }
}
