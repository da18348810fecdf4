package o;

import android.os.SystemClock;
import android.view.View;

import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Continue on the Raast transfer screen (enabled by updateContinueButton): fetches the
 * beneficiary's title (p2ptitleFetchRaast) for the Raast ID or the IBAN typed, and
 * RaastLookupCallback then opens the payment sheet.
 */
final class RaastContinueClickListener implements View.OnClickListener {
    private final RaastTransferActivity activity;

    RaastContinueClickListener(RaastTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500L) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        RaastTitleFetchRequest request = new RaastTitleFetchRequest();
        // Position 2 of the type spinner is IBAN; the others are a Raast ID (the mobile number).
        if (activity.selectedPosition == 2) {
            request.beneficiaryAliasType = "IBAN";
            request.beneficiaryIban = activity.ibanText;
        } else {
            request.beneficiaryAliasType = "MOBILE";
            request.beneficiaryAliasValue = activity.mobileText;
        }
        request.bankKey = activity.selectedStrKey;
        request.amount = activity.extraText;
        request.channelId = "20";
        BaseActivity.showProgressDialog(activity);
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).p2ptitleFetchRaast(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new RaastLookupCallback(activity, activity)));
    }
}
