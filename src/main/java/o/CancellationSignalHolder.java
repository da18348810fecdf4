package o;

import android.os.CancellationSignal;

final class CancellationSignalHolder {
    /**
     * Both fields start null until they are assigned.
     */
    CancellationSignal signal;
    CompatCancellationSignal compatSignal;
    /**
     * Every call makes a new signal; nothing is cached or shared.
     */
    final SignalFactory factory = new SignalFactory() {
        @Override
        public final CancellationSignal createCancellationSignal() {
            return Signals.create();
        }

        @Override
        public final CompatCancellationSignal createCompatSignal() {
            return new CompatCancellationSignal();
        }
    };

    interface SignalFactory {
        CompatCancellationSignal createCompatSignal();

        CancellationSignal createCancellationSignal();
    }

    static class Signals {
        static CancellationSignal create() {
            return new CancellationSignal();
        }

        static void cancelSignal(CancellationSignal cancellationSignal) {
            cancellationSignal.cancel();
        }
    }
}
