/*
 * Adapter that satisfies BaseCallbackHolder's API by passing every overridden call unchanged to a
 * MeasurementApi given at construction. No method adds state, caching or translation: each returns
 * exactly what the delegate returns, and exceptions from the delegate reach the caller.
 */
package o;

import app.NullChecks;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ForwardingDelegate extends BaseCallbackHolder
{
	/**
	 * Set once in the constructor and never replaced, so every forwarded call reaches the same
	 * instance for this object's lifetime.
	 */
	private final app.MeasurementApi delegate;
	
	public ForwardingDelegate( final app.MeasurementApi delegate )
	{
		// The superclass gets null. All methods overridden here bypass it and use the delegate
		// instead.
		super( null );
		// Checked before assignment, so a null delegate fails at construction instead of on the
		// first forwarded call.
		NullChecks.requireNonNull( delegate );
		this.delegate = delegate;
	}
	
	@Override
	public final int getMaxUserProperties( final String s )
	{
		return this.delegate.getMaxUserProperties( s );
	}
	
	@Override
	public final long getTimestamp()
	{
		return this.delegate.getTimestamp();
	}
	
	@Override
	public final String getAppInstanceId()
	{
		return this.delegate.getAppInstanceId();
	}
	
	@Override
	public final String getGmpAppId()
	{
		return this.delegate.getGmpAppId();
	}
	
	@Override
	public final String getCurrentScreenName()
	{
		return this.delegate.getCurrentScreenName();
	}
	
	@Override
	public final String getCurrentScreenClass()
	{
		return this.delegate.getCurrentScreenClass();
	}
	
	@Override
	public final List getConditionalUserProperties( final String s, final String s2 )
	{
		return this.delegate.getConditionalUserProperties( s, s2 );
	}
	
	@Override
	public final Map getUserProperties( final String s, final String s2, final boolean b )
	{
		return this.delegate.getUserProperties( s, s2, b );
	}
	
	@Override
	public final void clearConditionalUserProperty( final String s )
	{
		this.delegate.clearConditionalUserProperty( s );
	}
	
	@Override
	public final void setConditionalUserProperty( final String s, final String s2, final Bundle bundle )
	{
		this.delegate.setConditionalUserProperty( s, s2, bundle );
	}
	
	@Override
	public final void setCurrentScreen( final String s )
	{
		this.delegate.setCurrentScreen( s );
	}
	
	@Override
	public final void logEvent( final String s, final String s2, final Bundle bundle )
	{
		this.delegate.logEvent( s, s2, bundle );
	}
	
	@Override
	public final void setConsent( final Bundle bundle )
	{
		this.delegate.setConsent( bundle );
	}
}
