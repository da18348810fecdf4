package o;

import android.view.View;

/**
 * Submit on AudioAttributesCompatParcelizer: sends the confirmed city.
 */
final class CitySubmitClickListener implements View.OnClickListener {
    private final AudioAttributesCompatParcelizer activity;

    CitySubmitClickListener(AudioAttributesCompatParcelizer activity) {
        this.activity = activity;
    }

    /**
     * Every click is forwarded to the static AudioAttributesCompatParcelizer.cancel with the
     * activity given at construction, with no throttling.
     */
    @Override
    public final void onClick(View view) {
        AudioAttributesCompatParcelizer.cancel(activity);
    }
}
