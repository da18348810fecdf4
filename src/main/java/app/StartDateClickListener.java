package app;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

public final class StartDateClickListener implements View.OnClickListener {
    private TransferFormActivity state;

    public StartDateClickListener(TransferFormActivity activity){
        state = activity;
    }

    @Override
    public final void onClick(View view){
        state.expiryPicked = false;
        if (state.initialData == null || state.startField != null) {
            final DatePickerDialog.OnDateSetListener onDateSetListener = state.dateSetListener;
            DatePickerDialog dialog = new DatePickerDialog(state, R.style.DatePickerDialogTheme, onDateSetListener, state.calendar.get(Calendar.YEAR), state.calendar.get(Calendar.MONTH), state.calendar.get(Calendar.DAY_OF_MONTH));
            // Earliest selectable date is tomorrow
            Calendar minDate = Calendar.getInstance();
            minDate.add(5, 1);
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            dialog.show();
            state.startField.setText(null);
            state.startOk = false;
            if (!state.startOk) {
                state.submitButton.setBackgroundColor(0xffd3d3d3);
                state.submitButton.setEnabled(false);
                state.submitButton.setClickable(false);
            }
        }
    }


}
