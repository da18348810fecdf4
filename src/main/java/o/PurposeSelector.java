package o;

import app.MainApplication;
import app.PaymentActivity;
import java.util.function.Consumer;

public final class PurposeSelector implements Consumer {
    private PaymentActivity holder;

    public PurposeSelector(PaymentActivity holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        PaymentActivity screen = this.holder;
        PurposeCode option = (PurposeCode) obj;
        // Selects the option whose key matches the current purpose, its position offset by one
        if (option.strKey.equals(String.valueOf(screen.payment.purposeOfPayment))) {
            screen.purposeSpinner.setSelection(MainApplication.getPurposeCodes().indexOf(option) + 1);
        }
    }
}
