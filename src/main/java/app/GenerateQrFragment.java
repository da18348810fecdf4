package app;

import androidx.fragment.app.Fragment;

/**
 * The Generate QR page of the QR screen's pager; the amount QR is drawn by QrActivity.
 */
public class GenerateQrFragment extends Fragment {
}
