package o;

import androidx.fragment.app.Fragment;

/**
 * The "Earning" page of the invite screen (setPressed). The program holds no list or request for
 * this page, so it stays empty; InviteAdapter's row type "3" (invitee with cashback) is the row
 * such a list would use.
 */
public class InviteEarningFragment extends Fragment {
}
