package o;

import android.app.Dialog;

/**
 * The loading state of the loan application: the consent sheet, hidden once the loan is made.
 */
final class ProgressLoader {
    final Dialog progressView;

    ProgressLoader(Dialog progressView) {
        this.progressView = progressView;
    }
}
