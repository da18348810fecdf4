package app;

import androidx.fragment.app.Fragment;

/**
 * The My QR page of the QR screen's pager; the QR card itself is drawn by QrActivity.
 */
public class MyQrFragment extends Fragment {
}
