package o;

import java.util.function.Consumer;

public final class PurposeSelector implements Consumer {
    private PaymentScreen holder;

    public PurposeSelector(PaymentScreen holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        PaymentScreen screen = this.holder;
        PurposeOption option = (PurposeOption) obj;
        // Selects the option whose key matches the current purpose, its position offset by one
        if (option.strKey.contains(String.valueOf(screen.payment.purposeOfPayment))) {
            screen.purposeSpinner.setSelection(PurposeOptions.getAll().indexOf(option) + 1);
        }
    }
}
