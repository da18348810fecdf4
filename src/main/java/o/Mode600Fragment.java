package o;

import androidx.fragment.app.Fragment;

/**
 * The mode 600 page of the send-money hub (ResultsActivity). Absent from the source; the hub only
 * creates it and hands it to its pager, so it is a plain fragment.
 */
public class Mode600Fragment extends Fragment {
}
