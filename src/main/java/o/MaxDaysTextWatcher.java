/*
 * Keeps the day count typed into the service screen's amountInput at or below maxDays, and
 * switches the submit button on or off to match. onTextChanged clamps the value and enables the
 * button; afterTextChanged drops a lone leading zero.
 */
package o;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

final class MaxDaysTextWatcher implements TextWatcher {

    private startService service;

    MaxDaysTextWatcher(startService startService){
        service = startService;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        if(s.length() > 0) {
            // Setting the text runs this method again with maxDays itself, which passes unchanged.
            // For example, with maxDays 30, typing 45 leaves 30 in the field.
            if(Long.parseLong(String.valueOf(s)) > service.maxDays) {
                service.amountInput.setText(String.valueOf(service.maxDays));
            } else if(s.toString().startsWith("0") && (Long.parseLong(String.valueOf(s)) == service.maxDays)){
                service.amountInput.setText(String.valueOf(service.maxDays));
            }
            if(service.amountInput.getText().toString().length() > 0){
                // The button is enabled only once a period is also chosen; with no period it keeps
                // its earlier state.
                if(service.selectedPeriod != null){
                    service.submitButton.setBackgroundColor(Color.parseColor("#232323"));
                    service.submitButton.setEnabled(true);
                    service.submitButton.setClickable(true);
                }
            }

        }else{
            service.submitButton.setBackgroundColor(Color.parseColor("#D3D3D3"));
            service.submitButton.setEnabled(false);
            service.submitButton.setClickable(false);
        }
    }

    /**
     * If Editable TextView.length == 1 && .startsWith "0"
     * then call clear
     * @param s the edited text
     */
    @Override
    public final void afterTextChanged(Editable s) {
        if(s.toString().length() == 1 && s.toString().startsWith("0")){
            // Clearing runs onTextChanged again on empty text, which greys out and disables the
            // button.
            s.clear();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {  }
}
