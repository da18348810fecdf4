package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import java.util.List;

/**
 * The city choices of the card order; the one picked is shown on the address screen.
 */
public class CardSchemeDialog extends DialogFragment {
    private final List<AddressData> choices;

    public CardSchemeDialog(List<AddressData> choices) {
        this.choices = choices;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] values = new String[choices.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = choices.get(i).Value;
        }
        return new AlertDialog.Builder(requireActivity())
                .setItems(values, (dialog, which) ->
                        ((AddressContract.AddressView) requireActivity()).showAddress(choices.get(which)))
                .create();
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
