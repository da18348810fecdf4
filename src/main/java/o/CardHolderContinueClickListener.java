package o;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

/**
 * Continue on the card-holder screen: the chosen scheme, with the chosen holder name as its first
 * name, goes to the limit screen as JSON.
 */
final class CardHolderContinueClickListener implements View.OnClickListener {
    private final CardHolderActivity activity;

    CardHolderContinueClickListener(CardHolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.selectedCardScheme == null
                || SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        activity.selectedCardScheme.firstName = activity.selectedNameText.getText().toString();
        Intent intent = new Intent(activity, startService.class);
        intent.putExtra("modelSchemeBean", new JsonConverter().toJson(activity.selectedCardScheme));
        activity.startActivity(intent);
    }
}
