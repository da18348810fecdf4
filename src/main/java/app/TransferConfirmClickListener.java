package app;

import android.graphics.drawable.Animatable;
import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;

import o.AndroidExecutorsUIThreadExecutor;
import o.ApiService;
import o.BankTransferActivity;
import o.CustomerTransactionRequest;
import o.GifImageView;
import o.InterBankFundTransferRequest;
import o.SchedulerProvider;
import o.SettingsRequest;
import o.SubscribeOnSource;
import o.TransferInOutTransactionRequest;
import o.getNotification;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The confirm button of ConfirmationFragment, at most once per 500 ms. It sends the transfer that
 * the host screen stands for and hands the reply to that host's confirm task, which shows the
 * receipt: a wallet transfer, a transfer to a CNIC, a move between the wallet and the own bank
 * account, and otherwise a bank transfer, paid as a QR payment when the fragment's code is "2000".
 */
public final class TransferConfirmClickListener implements View.OnClickListener {
    private final ConfirmationFragment fragment;

    public TransferConfirmClickListener(ConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity host = (BaseActivity) fragment.activity;
        if (SystemClock.elapsedRealtime() - host.lastEventTime < 500) {
            return;
        }
        host.lastEventTime = SystemClock.elapsedRealtime();
        BaseActivity.showProgressDialog(host);
        ApiService service = MenuNavigator.service(host);
        // The platform spinner runs until the confirm task has the reply.
        host.requestMonitor = (Animatable) new ProgressBar(host).getIndeterminateDrawable();
        host.requestMonitor.start();
        getNotification call;
        ApiResponseObserver task;
        if (host instanceof CustomerTransferActivity) {
            CustomerTransactionRequest request = new CustomerTransactionRequest();
            request.amount = fragment.amount;
            request.mobileAccountNumber = fragment.accountNumber;
            call = service.payCustomerTransaction(request);
            task = new CustomerTransactionCallback(fragment, host, (CustomerTransferActivity) host);
        } else if (host instanceof o.TransferFormActivity) {
            SettingsRequest request = new SettingsRequest();
            request.amount = fragment.amount;
            request.receiverPhoneNo = fragment.accountNumber;
            request.receiverCNIC = fragment.cnic;
            request.transChannel = "20";
            call = service.walletToCnicTransaction(request);
            task = new WalletToCnicCallback(fragment, host, (o.TransferFormActivity) host);
        } else if (host instanceof TransferFormActivity) {
            call = service.transferInAndOutTransaction(new TransferInOutTransactionRequest());
            task = new TransferInOutCallback(fragment, host, (TransferFormActivity) host);
        } else if ("2000".equals(fragment.transactionCode)) {
            call = service.interBankFundTransferTransaction(new InterBankFundTransferRequest());
            task = new QrBankTransferCallback(fragment, host, (BankTransferActivity) host);
        } else {
            call = service.interBankFundTransferTransaction(new InterBankFundTransferRequest());
            task = new InterBankTransferCallback(fragment, host, (BankTransferActivity) host);
        }
        host.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call,
                SchedulerProvider.background()).observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(task));
    }
}
