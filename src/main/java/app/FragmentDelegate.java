/*
 * Adapts a PanoramaFragment's lifecycle to a PanoramaFragmentDelegate by forwarding each callback
 * and turning every RemoteException into RemoteCallException, so callers never see the checked
 * exception. Callbacks that take a Bundle give the delegate a fresh Bundle filled from the
 * caller's, then copy the delegate's changes back. onCreate also injects the fragment's
 * StreetViewPanoramaOptions argument, and Android objects cross to the delegate wrapped as
 * IObjectWrapper.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import o.RemoteCallException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class FragmentDelegate implements PanoramaLifecycleDelegate {
    private final PanoramaFragmentDelegate delegate;
    private final PanoramaFragment fragment;

    public FragmentDelegate(PanoramaFragment fragment, PanoramaFragmentDelegate delegate) {
        // Both references are required; requireNonNull rejects null at construction, before any
        // callback can run.
        this.delegate = NullChecks.requireNonNull(delegate);
        this.fragment = NullChecks.requireNonNull(fragment);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // The delegate receives this merged bundle: the saved state plus, when present, the
            // panorama options from the fragment's arguments.
            Bundle saveSingleBundle = new Bundle();
            BundleUtil.copyBundle(savedInstanceState, saveSingleBundle);
            Bundle arguments = this.fragment.getArguments();
            // Options are read from the fragment's arguments, not the saved state, and copied only
            // when that key exists, so a fragment created without them sends only the saved state.
            if (arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                BundleUtil.putParcelable(saveSingleBundle, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
            }
            this.delegate.onCreate(saveSingleBundle);
            // Copying back after the call lets state the delegate wrote reach the caller's
            // savedInstanceState.
            BundleUtil.copyBundle(saveSingleBundle, savedInstanceState);
        } catch (RemoteException e) {
            // The methods declare no throws clause, so the checked RemoteException leaves wrapped
            // in RemoteCallException.
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            Bundle copy = new Bundle();
            BundleUtil.copyBundle(bundle, copy);
            // The inflater and container are wrapped for the delegate, and the returned wrapper is
            // unwrapped and cast to View.
            IObjectWrapper view = this.delegate.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), copy);
            BundleUtil.copyBundle(copy, bundle);
            return (View) ObjectWrapper.unwrap(view);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onAttach(Activity activity, Bundle options, Bundle savedInstanceState) {
        try {
            Bundle copy = new Bundle();
            BundleUtil.copyBundle(savedInstanceState, copy);
            // Only the activity and the copied saved state reach the delegate; null is passed in
            // place of the options argument.
            this.delegate.onAttach(ObjectWrapper.wrap(activity), null, copy);
            BundleUtil.copyBundle(copy, savedInstanceState);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle copy = new Bundle();
            BundleUtil.copyBundle(bundle, copy);
            // Copy in, call, copy back: keys the delegate adds while saving end up in the caller's
            // bundle.
            this.delegate.onSaveInstanceState(copy);
            BundleUtil.copyBundle(copy, bundle);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void cancel() {
        try {
            this.delegate.cancel();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.delegate.onResume();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.delegate.onPause();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final void getPanoramaAsync(PanoramaReadyCallback callback) {
        try {
            // The callback is wrapped together with this adapter; the panorama arrives later
            // through that wrapper, not as a return value.
            this.delegate.getPanoramaAsync(new PanoramaCallbackWrapper(this, callback));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.delegate.onStart();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.delegate.onStop();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            this.delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final void onDestroyView() {
        try {
            this.delegate.onDestroyView();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
