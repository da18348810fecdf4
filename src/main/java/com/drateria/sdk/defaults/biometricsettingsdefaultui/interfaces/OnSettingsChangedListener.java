/*
 * A single callback with no details, run when settings change.
 */
package com.drateria.sdk.defaults.biometricsettingsdefaultui.interfaces;

public interface OnSettingsChangedListener {

    void onSettingsChanged();
}
