/*
 * Extends BiometricProcessorBase so that enabling or disabling also sets the delegate's active
 * state. The delegate must be a ProcessorDelegate, or the cast throws ClassCastException.
 */
package o;

import android.content.Context;

public final class ModularBiometricProcessor extends BiometricProcessorBase {

    public ModularBiometricProcessor(Context context, ProcessorConfig config, ProcessorCallback callback) {
        super(context, config, callback);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        ((ProcessorDelegate) this.delegate).setActive(enabled);
    }
}
