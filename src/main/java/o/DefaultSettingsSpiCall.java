/*
 * Receives connection suspension reasons, account-accessor registrations with an item set, and
 * ConnectionResult submissions.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public interface DefaultSettingsSpiCall
{
    void suspend(final int reason);
    
    void register(final AccountAccessor provider, final Set items);
    
    void submit(final ConnectionResult status);
}
