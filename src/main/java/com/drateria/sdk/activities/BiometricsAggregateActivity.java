/*
 * Runs a chain of biometric screens one after another and returns their combined outcome to the
 * caller. onCreate reads the action from the starting intent and asks the SDK instance named by
 * that intent for the component list. kickOff then launches the first enabled component. Each
 * onActivityResult merges that screen's results, stores authentication extras and calls
 * launchNextBiometric until no component is left. A failed result, other than a skipped optional
 * enrollment, stops the chain, and done packs the collected data into the reply. Request code,
 * position and results survive recreation through onSaveInstanceState.
 */
package com.drateria.sdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.drateria.sdk.VeridiumSDK;
import com.drateria.sdk.VeridiumSDKImpl;
import com.drateria.sdk.licensing.LicensingManager;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.model.domain.MetaBiometricComponent;
import com.drateria.sdk.model.exception.SDKInitializationException;
import com.drateria.sdk.model.help.ArrayHelper;

import java.util.HashMap;
import java.util.Map;

public class BiometricsAggregateActivity extends Activity {

	private static final String LOG_TAG = BiometricsAggregateActivity.class
			.getName();

	private static final String KEY_SAVED_STATE_LAST_REQUEST_CODE = "com.drateria.sdk.LAST_REQUEST_CODE";
	private static final String KEY_SAVED_STATE_CURRENT_COMPONENT = "com.drateria.sdk.CURRENT_COMPONENT";
	private static final String KEY_SAVED_STATE_CURRENT_RESULTS = "com.drateria.sdk.CURRENT_RESULTS";
	private static final String KEY_SAVED_STATE_AUTHENTICATION_RESULTS = "com.drateria.sdk.AUTHENTICATION_RESULTS";

	/**
	 * Incremented before each launch, so the first request code is 1; a returning result must
	 * carry exactly the latest value.
	 */
	private int lastRequestCode = 0;
	/**
	 * Index into components of the screen now running; moved past completed, skipped and disabled
	 * entries alike.
	 */
	private int currentComponent = 0;
	private MetaBiometricComponent[] components;
	private String mRequestedAction = null;
	private Bundle mAuthenticationData;
	/**
	 * Accumulated output keyed by biometric ID; data for an ID already present is appended rather
	 * than replacing it.
	 */
	private HashMap<String, byte[][]> results = new HashMap<String, byte[][]>();
	/**
	 * Static map drained after each successful step: whatever it holds when a result arrives is
	 * merged into results and then cleared.
	 */
	public static final HashMap<String, byte[][]> currentResults = new HashMap<String, byte[][]>();

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		Log.d(LOG_TAG, "onActivityResult called with result code: "
				+ resultCode);
		// Only the request code issued by the most recent launch is accepted; any other result
		// aborts with an exception.
		if (requestCode != lastRequestCode) {
			throw new IllegalStateException("Request code mismatch.");
		}
		MetaBiometricComponent component = components[currentComponent];
		boolean biometricSkipped = wasOptionalBiometricEnrollmentSkipped(
				resultCode, component);
		// During enrollment, RESULT_CANCELED from an optional component counts as a skip, not a
		// failure, so the chain goes on.
		if (RESULT_OK != resultCode && !biometricSkipped) {
			// first iteration that returns failed terminates everything
			if ("com.drateria.sdk.AUTHENTICATE".equals(mRequestedAction)) {
				Bundle extras = (data != null) ? data.getExtras() : null;
				mAuthenticationData.putBundle(component.getUID(), extras);
			}
			done(resultCode, data);
		} else {
			if (biometricSkipped) {
				// Components that depend on the skipped one are disabled, so launchNextBiometric
				// passes over them later.
				disableDependentComponents(component, components);
			} else {
				LicensingManager.getInstance(this).reportOperation(
						mRequestedAction, component.getUID());
				if(currentResults.size() > 0){
					// Iterates a copied array of entries. Example: if results holds an ID with 2
					// arrays and currentResults brings 1 more, a new array of length 3 is filled
					// by ArrayHelper.merge and stored.
					Object[] keys = currentResults.entrySet().toArray();
					for (Object key : keys) {
						Map.Entry<String, byte[][]> entry = (Map.Entry<String, byte[][]>) key;
						String biometricID = entry.getKey();
						byte[][] result = entry.getValue();
						if (results.containsKey(biometricID)) {
							byte[][] oldResult = results.get(biometricID);
							int count = oldResult.length + result.length;
							byte[][] newResult = new byte[count][];
							newResult = ArrayHelper.merge(oldResult, result, newResult);
							result = newResult;
						}
						results.put(biometricID, result);
					}
					currentResults.clear();
				}
			}
			// Advanced before the next launch so the finished component is not run again.
			currentComponent++;
			// In authentication mode each component's returned extras are stored under its UID on
			// success and on failure; done attaches the whole bundle.
			if ("com.drateria.sdk.AUTHENTICATE".equals(mRequestedAction)) {
				Bundle extras = (data != null) ? data.getExtras() : null;
				mAuthenticationData.putBundle(component.getUID(), extras);
			}
			// When no enabled component remains, the last screen's data is forwarded with
			// RESULT_OK.
			if (!launchNextBiometric()) {
				done(RESULT_OK, data);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onStop() {
		Log.d(LOG_TAG, "onStop called");
		super.onStop();
	}

	/**
	 * Builds the reply from the last screen's extras, or an empty bundle if there are none. It
	 * adds the original request extras and, for authentication, the per-component data, then
	 * always attaches results before finishing.
	 */
	private void done(int result, Intent data) {
		Log.d(LOG_TAG, "done called with result: " + result);
		Intent intent = getIntent();
		Bundle requestExtras = intent.getExtras();
		Bundle resultExtras = null;
		Bundle dataExtras = (data != null) ? data.getExtras() : null;
		if (dataExtras != null) {
			resultExtras = new Bundle(dataExtras);
		} else {
			resultExtras = new Bundle();
			Log.d(LOG_TAG, "Resulting intent data is null!!!");
		}
		if (requestExtras != null) {
			resultExtras.putBundle("com.drateria.sdk.REQUESTEXTRAS",
					requestExtras);
		}
		if ("com.drateria.sdk.AUTHENTICATE".equals(mRequestedAction)) {
			resultExtras.putBundle("com.drateria.sdk.AUTHENTICATION_DATA",
					mAuthenticationData);
		}
		resultExtras.putSerializable("com.drateria.sdk.RESULTDATA", results);
		// The reply starts as a copy of the starting intent, so its action and extras go back to
		// the caller too.
		Intent resultIntent = new Intent(intent);
		resultIntent.putExtras(resultExtras);
		setResult(result, resultIntent);
		finish();
	}

	private boolean wasOptionalBiometricEnrollmentSkipped(int resultCode,
			MetaBiometricComponent component) {
		return (isEnrollment() && RESULT_CANCELED == resultCode && component
				.isOptional());
	}

	private boolean isEnrollment() {
		return "com.drateria.sdk.ENROLL".equals(mRequestedAction);
	}

	/**
	 * Scans from currentComponent and launches the first enabled component, returning true;
	 * returns false once the list is exhausted or null.
	 */
	private boolean launchNextBiometric() {
		while (components != null && currentComponent < components.length) {
			Intent intent;
			MetaBiometricComponent component = components[currentComponent];
			if (component.isEnabled()) {
				if ("com.drateria.sdk.ENROLL".equals(mRequestedAction)) {
					intent = component
							.createIntent("com.drateria.sdk.ENROLL");
				} else if ("com.drateria.sdk.AUTHENTICATE"
						.equals(mRequestedAction)) {
					intent = component.createIntent(mRequestedAction);
				} else if ("com.drateria.sdk.EXPORT"
						.equals(mRequestedAction)) {
					intent = component.createIntent(mRequestedAction);
				} else if ("com.drateria.sdk.ENROLL_EXPORT"
						.equals(mRequestedAction)) {
					intent = component.createIntent(mRequestedAction);
				} else if ("com.drateria.sdk.AUTHENTICATE_EXPORT"
						.equals(mRequestedAction)) {
					intent = component.createIntent(mRequestedAction);
				} else {
					throw new IllegalStateException("Unsupported action: "
							+ mRequestedAction);
				}

				// A launch happens only when the starting intent has extras; otherwise this
				// component is passed over like a disabled one.
				Bundle extras = getIntent().getExtras();
				if (extras != null) {
					int requestCode = nextRequestCode();
					// params is the caller's extras minus the keys handled one by one here; the
					// rest is forwarded only if anything is left.
					Bundle params = new Bundle(extras);
					params.remove("com.drateria.sdk.BIOMETRICIDS");
					String instanceUid = extras.getString(
							"com.drateria.sdk.INSTANCEUID", null);
					if (instanceUid != null) {
						intent.putExtra("com.drateria.sdk.INSTANCEUID",
								instanceUid);
						params.remove("com.drateria.sdk.INSTANCEUID");
					}
					Bundle sigMetaData = extras.getBundle(
							"com.drateria.sdk.TX_SIGNING_METADATA");
					if (sigMetaData != null) {
						// Signing metadata is split per component: only the sub-bundle stored
						// under this component's UID is passed on.
						Bundle b = sigMetaData.getBundle(component.getUID());
						if (b != null) {
							intent.putExtra(
									"com.drateria.sdk.TX_SIGNING_METADATA",
									b);
						}
						params.remove("com.drateria.sdk.TX_SIGNING_METADATA");
					}
					intent.putExtra("uid", component.getUID());
					if (!params.isEmpty()) {
						intent.putExtra("com.drateria.sdk.EXTERNAL_PARAMETERS", params);
					}
					startActivityForResult(intent, requestCode);
					return true;
				}
			} else {
				Log.w(LOG_TAG,
						"Skipping disabled component: " + component.toString());
			}
			// Reached only when nothing was launched for this component.
			Log.v(LOG_TAG,
					"Really skipping component: " + component.toString());
			currentComponent++;
		}
		return false;
	}

	private int nextRequestCode() {
		return ++lastRequestCode;
	}

	/**
	 * Disables every component whose dependency equals the given component's UID, changing the
	 * shared array in place.
	 */
	private void disableDependentComponents(MetaBiometricComponent component,
			MetaBiometricComponent[] components) {
		for (int i = 0; i < components.length; i++) {
			if (component.getUID().equals(components[i].getDependency())) {
				components[i].setEnabled(false);
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt(KEY_SAVED_STATE_LAST_REQUEST_CODE, lastRequestCode);
		outState.putInt(KEY_SAVED_STATE_CURRENT_COMPONENT, currentComponent);
		// Saved only when non-empty; on restore the key is then absent and the fresh empty map is
		// kept.
		if(results.size() > 0){
			outState.putSerializable(KEY_SAVED_STATE_CURRENT_RESULTS, this.results);
		}
		if (mAuthenticationData != null) {
			outState.putBundle(KEY_SAVED_STATE_AUTHENTICATION_RESULTS,
					mAuthenticationData);
		}
		super.onSaveInstanceState(outState);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(LOG_TAG, "onCreate called");
		mRequestedAction = getIntent().getAction();
		Intent intent = getIntent();
		if (savedInstanceState != null) {
			lastRequestCode = savedInstanceState.getInt(
					KEY_SAVED_STATE_LAST_REQUEST_CODE, -1);
			currentComponent = savedInstanceState.getInt(
					KEY_SAVED_STATE_CURRENT_COMPONENT, -1);
			Object serializedResultData = savedInstanceState.getSerializable(KEY_SAVED_STATE_CURRENT_RESULTS);
			if(serializedResultData != null){
				this.results = (HashMap<String, byte[][]>) serializedResultData;
			}
			mAuthenticationData = savedInstanceState
					.getBundle(KEY_SAVED_STATE_AUTHENTICATION_RESULTS);
		} else {
			mAuthenticationData = new Bundle();
		}
		// An abort request returns at once with RESULT_CANCELED, before any component list is
		// built.
		if ("com.drateria.sdk.ABORT".equals(intent.getAction())) {
			done(RESULT_CANCELED, intent);
			return;
		}

		try {
			String instanceUid = intent.getStringExtra("com.drateria.sdk.INSTANCEUID");
			VeridiumSDKImpl veridiumSDK =
					(VeridiumSDKImpl) VeridiumSDK.getMultiton(instanceUid);
			String[] biometricIds = intent.getStringArrayExtra("com.drateria.sdk.BIOMETRICIDS");
			// Filtering of the provision list is requested only for the two authentication
			// actions.
			boolean applyFilter = "com.drateria.sdk.AUTHENTICATE".equals(intent.getAction())
					|| "com.drateria.sdk.AUTHENTICATE_EXPORT".equals(intent.getAction());
			components = veridiumSDK.getProvisionList(biometricIds, applyFilter);

			// After recreation the list is rebuilt but nothing is launched; the chain resumes when
			// the pending result arrives.
			if (savedInstanceState == null) {
				kickOff();
			}
		} catch (LicenseException e) {
			Log.e(LOG_TAG, "License error", e);
			// Each failure finishes with Integer.MIN_VALUE, a code that is neither RESULT_OK nor
			// RESULT_CANCELED.
			done(Integer.MIN_VALUE, null);
		} catch (SDKInitializationException e) {
			Log.e(LOG_TAG, "Initialization error", e);
			done(Integer.MIN_VALUE, null);
		} catch (Exception e) {
			Log.e(LOG_TAG, "Unexpected exception", e);
			done(Integer.MIN_VALUE, null);
		}
	}

	/**
	 * Unlike done, an empty chain finishes with RESULT_OK and no result data attached.
	 */
	private void kickOff() {
		if (!launchNextBiometric()) {
			setResult(Activity.RESULT_OK);
			finish();
		}
	}
}
