/*
 * Describes one biometric component, built from a comma-separated "key=value" config string
 * together with the Intent used to launch it. The parsing constructor trims each token and
 * extracts uid (required), optional, validator and dependency. validatePlatformSupport and
 * validateEnrollmentSupport create the named validator class by reflection. A non-optional
 * component that reports no support raises SDKInitializationException, while an optional one
 * returns false. Only optional components may be disabled.
 */
package com.drateria.sdk.model.domain;

import android.content.Intent;

import com.drateria.sdk.model.biometrics.validation.IBiometricsValidator;
import com.drateria.sdk.model.exception.SDKInitializationException;
import com.drateria.sdk.model.help.ArrayHelper;
import com.drateria.sdk.model.help.StringHelper;

public class MetaBiometricComponent {

	private final static String EMPTY_STRING = "";
	private final static String DEFAULT_PARAM_DELIMITER = "=";

	private final String uid;
	private final boolean optional;
	/**
	 * No constructor sets this, so every instance, copies included, starts enabled.
	 */
	private boolean enabled = true;
	private final String dependency;

	private final Intent intent;
	private final String validatorClassName;

    public MetaBiometricComponent(String config, Intent intent) {
        if (config == null) {
            throw new IllegalArgumentException("config is null");
        }
        this.intent = intent;
        if (intent == null) {
            throw new IllegalArgumentException("intent is null");
        }

		// Tokens are trimmed so the space after a comma, as in "uid=a, optional=true", does not
		// sit in front of the key name.
		String[] configTokens = config.split(",");
		for (int tokIdx = 0; tokIdx < configTokens.length; tokIdx++) {
		    configTokens[tokIdx] = configTokens[tokIdx].trim();
        }
        uid = extractParamValue("uid", configTokens, DEFAULT_PARAM_DELIMITER);
        // A missing or blank uid aborts construction with IllegalStateException.
        if (StringHelper.isNullOrWhiteSpace(uid)) {
            throw new IllegalStateException("Could not extract UID");
        }
		String optionalParamValue = extractParamValue("optional", configTokens, DEFAULT_PARAM_DELIMITER);
		// Only a value that Boolean.parseBoolean reads as true (any letter case) makes the
		// component optional. A missing or blank value, or "yes", leaves it required.
		optional = !StringHelper.isNullOrWhiteSpace(optionalParamValue) && Boolean.parseBoolean(optionalParamValue);

        validatorClassName = extractParamValue("validator", configTokens, DEFAULT_PARAM_DELIMITER);

        dependency = extractParamValue("dependency", configTokens, DEFAULT_PARAM_DELIMITER);
    }

    /**
     * Unlike the parsing constructor, this one checks neither uid nor intent for null or blank.
     */
    public MetaBiometricComponent(String uid, Intent intent, boolean optional, String dependency, String validatorClassName) {
        this.uid = uid;
        this.intent = intent;
        this.optional = optional;
        this.dependency = dependency;
        this.validatorClassName = validatorClassName;
    }

    /**
     * The enabled flag is not copied, so the new instance starts enabled.
     */
    public MetaBiometricComponent(MetaBiometricComponent source) {
        this(source.uid, source.intent, source.optional, source.dependency, source.validatorClassName);
    }

    private String extractParamValue(String paramName, String[] configTokens, String delimiter) {
	    if (configTokens == null || StringHelper.isNullOrWhiteSpace(paramName) || StringHelper.isNullOrWhiteSpace(delimiter)) {
	        throw new IllegalArgumentException("ERR");
        }
		// The token found is treated below as "name=value" text and split on the delimiter.
		String paramTokenStr = ArrayHelper.findFirstPrefixInStrArr(paramName, configTokens);
		String paramValue = null;
		if (paramTokenStr != null) {
			paramTokenStr = paramTokenStr.trim();
			if (!EMPTY_STRING.equals(paramTokenStr) && paramTokenStr.indexOf(delimiter) >= 0) {
				// For "a=b=c" the value is "b". A token like "a=" or "a" leaves no element at
				// index 1 and gives null.
				String[] paramKVTokens = paramTokenStr.split(delimiter);
				paramValue = paramKVTokens.length > 1 ? paramKVTokens[1].trim() : null;
			}
		}
        return paramValue;
    }

	public Intent createIntent(String action) {
		// Copies the stored intent, so setting the action leaves the template intent unchanged for
		// later calls.
		Intent clonedIntent = new Intent(this.intent);
		clonedIntent.setAction(action);
		return clonedIntent;
	}

	public String getUID() {
		return uid;
	}
	public boolean isOptional() {
		return optional;
	}
	public boolean isEnabled() { return enabled; }
	public void setEnabled(boolean enabled) {
	    // Disabling a required component throws IllegalAccessError, an Error rather than an
	    // Exception. Enabling is always allowed, as is disabling an optional one.
	    if (!enabled && !optional) {
	        throw new IllegalAccessError("Attempting to disable non-optional component.");
        }
        this.enabled = enabled;
    }

	/**
	 * Returns true when no validator is configured. newInstance needs an accessible no-argument
	 * constructor. Lookup or instantiation failures print a stack trace and return false, even for
	 * a required component, instead of throwing.
	 */
	public boolean validatePlatformSupport() throws SDKInitializationException {
		if (!StringHelper.isNullOrWhiteSpace(validatorClassName)) {
			try {
				Class<?> validatorClass = Class.forName(validatorClassName);
				IBiometricsValidator validatorInstance = (IBiometricsValidator)validatorClass.newInstance();
				boolean isAvailable = validatorInstance.isAvailable();
				// Only a required component turns "not available" into an exception; an optional
				// one just returns false.
				if (!isOptional() && !isAvailable) {
					throw new SDKInitializationException("Required biometric component [" + getUID() + "] not supported !");
				}
				return isAvailable;
			} catch (InstantiationException e) {
				e.printStackTrace();
				return false;
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				return false;
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				return false;
			}
		}
		return true;
	}

	/**
	 * Check if enrollment is supported for the given biometric
	 * component, returns <code>true</code> if there is no validator
	 * specified for this component.
	 *
	 * @return true if enrollment is supported
	 * @throws SDKInitializationException if enrollment is not supported
	 * for a required biometric component
	 */
	public boolean validateEnrollmentSupport() throws SDKInitializationException {
		if (!StringHelper.isNullOrWhiteSpace(validatorClassName)) {
			try {
				Class<?> validatorClass = Class.forName(validatorClassName);
				IBiometricsValidator validatorInstance = (IBiometricsValidator)validatorClass.newInstance();
				boolean isSupported = validatorInstance.isEnrollmentSupported();
				if (!isOptional() && !isSupported) {
					throw new SDKInitializationException("Required biometric component [" + getUID() + "] not supported !");
				}
				return isSupported;
			} catch (InstantiationException e) {
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			// Reached after any caught reflection failure. An InstantiationException lands here
			// without even printing a stack trace.
			return false;
		}
		return true;
	}

	public String getDependency() { return dependency; }

	@Override
	public int hashCode() {
		// Depends only on uid, so components with the same uid hash alike whatever their intent or
		// flags.
		return uid.hashCode();
	}

    public String toString() {
        // The validator class name and the intent are left out of this text.
        StringBuffer sb = new StringBuffer("MetaBiometricComponent{");
        sb.append(" uid='").append(uid).append('\'');
        sb.append(", optional=").append(optional);
        sb.append(", enabled=").append(enabled);
        sb.append(", dependency=").append(dependency);
        sb.append('}');
        return sb.toString();
    }
}
