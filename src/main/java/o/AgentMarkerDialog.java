/*
 * A dialog fragment that shows a message and wires its close and OK buttons to listener objects.
 * The constructor keeps the activity, the message and two Double values in fields and also copies
 * the last three into the arguments bundle. After the fragment is re-created, onCreate restores
 * them from that bundle. onCreateView inflates the layout, and onViewCreated finds the views,
 * attaches the listeners and shows the message.
 */
package o;

import androidx.fragment.app.DialogFragment;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.drateria.sdk.fourf.R;

public final class AgentMarkerDialog extends DialogFragment {
    Activity activity;
    private Button actionButton;
    private ImageButton closeButton;
    private String message;
    private TextView messageText;
    private TextView titleText;
    Double valueA;
    Double valueB;

    /**
     * The values go into fields for immediate use and into the arguments bundle. When the
     * framework re-creates the dialog it uses the no-arg constructor, and only the bundle
     * survives.
     */
    public AgentMarkerDialog(Activity activity, String str, Double d, Double d2) {
        this.activity = activity;
        this.message = str;
        this.valueA = d;
        this.valueB = d2;
        Bundle args = new Bundle();
        args.putString("message", str);
        args.putSerializable("valueA", d);
        args.putSerializable("valueB", d2);
        setArguments(args);
    }

    /** Used by the framework when it re-creates the dialog; onCreate takes the values back. */
    public AgentMarkerDialog() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        // A null activity marks a re-created instance. An instance built with the first
        // constructor already has its fields set and skips the bundle. requireActivity throws if
        // the fragment is not attached, which it is by onCreate.
        if (this.activity == null && args != null) {
            this.activity = requireActivity();
            this.message = args.getString("message");
            this.valueA = (Double) args.getSerializable("valueA");
            this.valueB = (Double) args.getSerializable("valueB");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without attaching it to the parent, because the fragment adds the
        // returned view itself.
        View inflate = layoutInflater.inflate(2131558541, viewGroup, false);
        this.messageText = (TextView) inflate.findViewById(R.id.message);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.titleText = (TextView) view.findViewById(R.id.title);
        this.closeButton = (ImageButton) view.findViewById(R.id.btnClose);
        this.actionButton = (Button) view.findViewById(R.id.btnOk);
        // Each listener receives this dialog as its target.
        this.closeButton.setOnClickListener(new CloseClickListener(this));
        // The message is shown in the title view.
        this.titleText.setText(this.message);
        this.actionButton.setOnClickListener(new AgentMarkerOkClickListener(this));
    }
}
