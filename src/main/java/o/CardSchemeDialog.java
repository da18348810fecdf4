package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import java.util.List;

/**
 * The city choices of the card order; the one picked is shown on the address screen. The choices
 * are kept in the arguments too, from which onCreate takes them back when the framework re-creates
 * the dialog.
 */
public class CardSchemeDialog extends DialogFragment {
    private List<AddressData> choices;

    public CardSchemeDialog(List<AddressData> choices) {
        this.choices = choices;
        String[] keys = new String[choices.size()];
        String[] values = new String[choices.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = choices.get(i).Key;
            values[i] = choices.get(i).Value;
        }
        Bundle args = new Bundle();
        args.putStringArray("keys", keys);
        args.putStringArray("values", values);
        setArguments(args);
    }

    /** Used by the framework when it re-creates the dialog; onCreate takes the choices back. */
    public CardSchemeDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Re-created by the framework: the choices come from the arguments.
        if (savedInstanceState != null && args != null) {
            String[] keys = args.getStringArray("keys");
            String[] values = args.getStringArray("values");
            choices = new ArrayList<>();
            for (int i = 0; i < keys.length; i++) {
                AddressData choice = new AddressData();
                choice.Key = keys[i];
                choice.Value = values[i];
                choices.add(choice);
            }
        }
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
