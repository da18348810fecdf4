/*
 * Holds a platform cancellation signal and an androidx compat signal, both empty until someone
 * assigns them, plus a factory that makes a fresh instance of either kind. The platform signal is
 * built through the nested static helper, which can also cancel a given signal.
 */
package o;

import android.os.CancellationSignal;

final class CancellationSignalHolder {
    CancellationSignal signal;
    androidx.core.os.CancellationSignal compatSignal;
    final SignalFactory factory = new SignalFactory() {
        @Override
        public final CancellationSignal createCancellationSignal() {
            return Signals.create();
        }

        @Override
        public final androidx.core.os.CancellationSignal createCompatSignal() {
            return new androidx.core.os.CancellationSignal();
        }
    };

    interface SignalFactory {
        androidx.core.os.CancellationSignal createCompatSignal();

        CancellationSignal createCancellationSignal();
    }

    static class Signals {
        static CancellationSignal create() {
            return new CancellationSignal();
        }

        /**
         * Cancels the passed signal directly, so a null argument throws NullPointerException.
         */
        static void cancelSignal(CancellationSignal cancellationSignal) {
            cancellationSignal.cancel();
        }
    }
}
