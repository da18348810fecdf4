/*
 * Lets listeners register and unregister for Configuration values through ValueListener.
 */
package o;

import android.content.res.Configuration;

public interface ConfigurationObserver {
    public void addOnConfigurationChangedListener(ValueListener<Configuration> listener);

    public void removeOnConfigurationChangedListener(ValueListener<Configuration> listener);
}
