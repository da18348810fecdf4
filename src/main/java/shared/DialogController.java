package shared;

import android.content.DialogInterface;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

/**
 * Content of an {@link AppAlertDialog}: its title, message and the one button that the screens
 * set. The dialog builds the views from these values when it is first shown.
 */
public class DialogController {
    final AppAlertDialog dialog;
    public CharSequence title;
    public CharSequence message;
    public TextView messageView;
    CharSequence buttonText;
    DialogInterface.OnClickListener buttonListener;
    int buttonWhich;
    Button button;

    DialogController(AppAlertDialog dialog) {
        this.dialog = dialog;
    }

    /** The button dismisses the dialog after its listener has run; message is not used. */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message message) {
        buttonWhich = whichButton;
        buttonText = text;
        buttonListener = listener;
        if (button != null) {
            button.setText(text);
        }
    }
}
