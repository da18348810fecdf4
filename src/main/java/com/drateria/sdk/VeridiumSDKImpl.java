/*
 * Per-tag SDK instance. The constructor validates the model's license, then caches the biometric
 * components that the model's configuration detects, keyed by UID. Its public methods build
 * Intents for BiometricsAggregateActivity that carry an action, the requested biometric ids and
 * the instance tag, list the components usable on the device, and turn a requested set of
 * components into a provisioning list whose dependencies are met. Lookups hand out new
 * MetaBiometricComponent objects built with the copy constructor rather than the cached ones.
 * init(List) separately routes a list of licenses either to the SDK validator or to the module
 * initializers registered in VeridiumSDK.
 */
package com.drateria.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.drateria.sdk.activities.BiometricsAggregateActivity;
import com.drateria.sdk.internal.licensing.domain.model.License;
import com.drateria.sdk.licensing.ILicensingListener;
import com.drateria.sdk.licensing.LicensingManager;
import com.drateria.sdk.licensing.LicensingService;
import com.drateria.sdk.licensing.LicensingWrapper;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.log.Timber;
import com.drateria.sdk.model.biometrics.engine.processing.matching.IBiometricMatcher;
import com.drateria.sdk.model.domain.LicenseStatus;
import com.drateria.sdk.model.domain.MetaBiometricComponent;
import com.drateria.sdk.model.exception.SDKInitializationException;
import com.drateria.sdk.model.help.MetaBiometricsOrderHelper;
import com.drateria.sdk.model.help.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import parser.FeatureParser;

final public class VeridiumSDKImpl implements IVeridiumSDK {
    private static final String LOG_TAG = IVeridiumSDK.class.getName();

    private final Context mContext;
    /**
     * Taken from the model; when non-null it is added to every Intent as the INSTANCEUID extra.
     */
    private final String instanceTag;

    private static final String VERSION_CODE = "5.2.4";
    private static final String VERSION_NAME = "VeridiumSDK v" + VERSION_CODE;

    private IVeridiumSDKModel mModel;
    private IBiometricMatcher mBiometricMatcher;
    /**
     * Components keyed by UID, filled once in init() and only read afterwards in this class.
     */
    private Hashtable<String, MetaBiometricComponent> mComponents;
    /**
     * Set by validateLicence and checked once by checkLicenceBeforeMethodCall during construction.
     */
    private LicenseStatus licenseResult;

    /**
     * Construction validates the license and loads the components through init(). A
     * LicenseException from either step means no object is created.
     */
    VeridiumSDKImpl(IVeridiumSDKModel veridiumSDKModel) throws LicenseException {
        if (veridiumSDKModel == null)
            throw new IllegalArgumentException("Model is null");

        mContext = veridiumSDKModel.getContext();

        if (mContext == null)
            throw new IllegalArgumentException("Context is null");

        instanceTag = veridiumSDKModel.getTag();

        mModel = veridiumSDKModel;

        init();
    }

    /**
     * {@inheritDoc}
     */
    public final Intent enroll(String... biometricIds) {
        return newAggregateIntent("com.drateria.sdk.ENROLL", biometricIds);
    }

    /**
     * {@inheritDoc}
     */
    public final Intent authenticate(String... biometricIds) {
        return newAggregateIntent("com.drateria.sdk.AUTHENTICATE", biometricIds);
    }

    /**
     * {@inheritDoc}
     */
    public final Intent export(String... biometricIds) {
        return newAggregateIntent("com.drateria.sdk.EXPORT", biometricIds);
    }

    /**
     * {@inheritDoc}
     */
    public final Intent enrollExport(String... biometricIds) {
        return newAggregateIntent("com.drateria.sdk.ENROLL_EXPORT", biometricIds);
    }

    /**
     * {@inheritDoc}
     */
    public final Intent authenticateExport(String... biometricIds) {
        return newAggregateIntent("com.drateria.sdk.AUTHENTICATE_EXPORT", biometricIds);
    }

    /**
     * {@inheritDoc}
     */
    public final Intent abort(String uid) {
        // Carries no biometric ids, only the tag. FLAG_ACTIVITY_CLEAR_TOP makes Android finish any
        // activities above a running aggregate activity and deliver this Intent to it instead of
        // stacking a new one.
        final Intent aggregatorIntent = newAggregateIntent("com.drateria.sdk.ABORT", null);
        aggregatorIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return aggregatorIntent;
    }

    /**
     * {@inheritDoc}
     */
    public final String[] getAvailableAuthenticatorIds(boolean includeEnrolled) {
        // A component is listed when its platform support validates and, if includeEnrolled is
        // true, its enrollment support also validates; with false the enrollment check is skipped.
        // A component whose check throws is logged and left out. The order follows Hashtable
        // enumeration, which is unsorted.
        List<String> returnList = new ArrayList<>();
        for (MetaBiometricComponent current : Collections.list(mComponents.elements())) {
            try {
                if (current.validatePlatformSupport() && (!includeEnrolled || current.validateEnrollmentSupport())) {
                    returnList.add(current.getUID());
                }
            } catch (SDKInitializationException e) {
                e.printStackTrace();
            }
        }
        return returnList.toArray(new String[returnList.size()]);
    }

    private Intent newAggregateIntent(String action, String[] biometricIds) {
        final Intent aggregatorIntent = new Intent(action);
        // A null or empty id array adds no extra at all, rather than an empty array.
        if (biometricIds != null && biometricIds.length > 0) {
            aggregatorIntent.putExtra("com.drateria.sdk.BIOMETRICIDS", biometricIds);
        }
        if (instanceTag != null) {
            aggregatorIntent.putExtra("com.drateria.sdk.INSTANCEUID", instanceTag);
        }
        // Explicit component: the Intent targets BiometricsAggregateActivity whatever intent
        // filters exist for the action.
        aggregatorIntent.setClass(mContext, BiometricsAggregateActivity.class);
        return aggregatorIntent;
    }

    /**
     * Each license is parsed for its feature name. "SDK" goes to the licensing service's
     * validator. A name matching a registered module id sets that module's license and initializes
     * it, and unmatched names are skipped. A module's initialization failure is logged and the
     * loop moves on to the next license.
     */
    public final void init(List<String> licences) throws LicenseException {
        LicensingService licensingManager = LicensingManager.getInstance(mContext);
        Map<String, IVeridiumSDKModuleInitializer> modules = VeridiumSDK.getModules();

        for (String license : licences) {
            String moduleName = new FeatureParser().parse(licensingManager.extractLicenceFeatures(license), License.class).name;

            if ("SDK".equals(moduleName)) {
                licensingManager.validateLicence(license);
            } else {
                IVeridiumSDKModuleInitializer module = modules.get(moduleName);

                if (module != null) {
                    module.setLicense(license);
                    try {
                        module.initializeModule(mContext);
                    } catch (SDKInitializationException e) {
                        Timber.w(e, "Initialization failed for module %s", module.getId(), module.getVersion());
                    }
                }
            }
        }
    }

    /**
     * Unlike the static version in VeridiumSDK, a null or blank license throws here, so an
     * instance is never built without a license.
     */
    private void validateLicence(final String licence) throws LicenseException {
        if (licence != null && !"".equals(licence.trim())) {
            final int resultCode = LicensingWrapper.validateLicence(mContext,
                    licence,
                    new ILicensingListener() {
                        @Override
                        public void onSuccess(String payloadJson) {
                            Log.d(LOG_TAG, "Received license validation data=" + payloadJson);
                        }
                    });
            licenseResult = LicenseStatus.resolve(resultCode);
        } else {
            throw new LicenseException("License is null or empty");
        }
    }

    /**
     * licenseResult is non-null here because validateLicence either set it or threw. Every status
     * other than the three success ones, such as NOT_VERIFIED, throws and stops construction
     * before components load.
     */
    private void checkLicenceBeforeMethodCall() throws LicenseException {
        if (licenseResult == LicenseStatus.SUCCESS_WITH_GRACE) {
            Log.i(LOG_TAG, "VeridiumSDK Init with grace period");
        } else if (licenseResult == LicenseStatus.SUCCESS || licenseResult == LicenseStatus.ALREADY_INITIALIZED) {
            Log.d(LOG_TAG, "VeridiumSDK Successful init");
        } else {
            throw new LicenseException("VeridiumSDK failed to init. Code:" + licenseResult.getCode());
        }
    }

    /**
     * The license check comes first, so detectComponents is never reached with an invalid license.
     * If two components share a UID, the later one replaces the earlier in the table.
     */
    private void init() throws LicenseException {
        final String license = mModel.getLicense();
        validateLicence(license);
        checkLicenceBeforeMethodCall();

        MetaBiometricComponent[] componentList = mModel.getConfiguration().detectComponents();
        mComponents = new Hashtable<>(componentList.length);
        for (MetaBiometricComponent component : componentList) {
            mComponents.put(component.getUID(), component);
        }
    }

    /**
     * Returns the List of resolved Components by a list of required ids; if ids are not defined, it will return the maximum
     * possible list of meta biometric components<br>
     * <p>
     * When no ids are given, the components list is sorted according to {@link MetaBiometricsOrderHelper}
     *
     * @param biometricIds meta biometric identifiers. This extra is <b>optional</b>, by default it will return the full list of supported components.
     * @param strict       if strict is set to true, dependencies are not kept alongside their dependants
     * @return MetaBiometricComponent[]
     * @throws SDKInitializationException if a component or a required dependency cannot be resolved
     */
    public final MetaBiometricComponent[] getProvisionList(String[] biometricIds, boolean strict) throws SDKInitializationException {
        // Requested ids are looked up one by one, and unknown or unsupported ids are dropped
        // without error. With no ids, every supported component is taken, and only that case is
        // sorted by MetaBiometricsOrderHelper at the end.
        List<MetaBiometricComponent> parsedComponents = new ArrayList<>(mComponents.size());
        //group components accordingly to biometricUID given as extra

        boolean biometricsFound = biometricIds != null && biometricIds.length > 0;

        if (biometricsFound) {
            for (String biometricId : biometricIds) {
                MetaBiometricComponent matchingComponent = mComponents.get(biometricId);

                if (matchingComponent != null && matchingComponent.validatePlatformSupport()) {
                    // Copies are collected, so the dependency pass can add and remove entries
                    // without changing mComponents.
                    parsedComponents.add(new MetaBiometricComponent(matchingComponent));
                }
            }
        } else {
            for (MetaBiometricComponent current : Collections.list(mComponents.elements())) {
                if (current.validatePlatformSupport()) {
                    parsedComponents.add(new MetaBiometricComponent(current));
                }
            }
        }
        parsedComponents = validateBiometricDependencies(parsedComponents, strict);
        MetaBiometricComponent[] output = new MetaBiometricComponent[parsedComponents.size()];
        for (int i = 0; i < parsedComponents.size(); i++) {
            output[i] = parsedComponents.get(i);
        }
        // With explicit ids the order comes from the dependency pass: components without a
        // dependency come first in request order, then dependants as they are placed. For example,
        // ids {"B","A"} with B depending on A give [A, B], or [B] when strict.
        return biometricsFound ? output : MetaBiometricsOrderHelper.sortComponents(output);
    }

    /**
     * Splits the components into those without and those with a dependency and resolves the dependencies
     *
     * @param validatedComponents the list of required components
     * @param strict              if strict is set to true, dependencies are not kept alongside their dependants
     * @throws SDKInitializationException if a required dependency cannot be resolved
     */
    private List<MetaBiometricComponent> validateBiometricDependencies(List<MetaBiometricComponent> validatedComponents, boolean strict) throws SDKInitializationException {
        // A component with a null or whitespace dependency counts as resolved from the start; the
        // rest wait in dependantCollection for getParsedProvisionList.
        List<MetaBiometricComponent> baseValidatedComponents = new ArrayList<>();
        List<MetaBiometricComponent> dependantCollection = new ArrayList<>();

        for (MetaBiometricComponent current : validatedComponents) {
            if (StringHelper.isNullOrWhiteSpace(current.getDependency())) {
                baseValidatedComponents.add(current);
            } else {
                dependantCollection.add(current);
            }
        }
        return getParsedProvisionList(baseValidatedComponents, dependantCollection, strict);
    }

    /**
     * Moves the dependant components into the validated list; it will also check for missing dependencies
     * for the ones defined
     *
     * @param strict          if strict is set to true, dependencies are not kept alongside their dependants
     * @throws SDKInitializationException if a required dependency is not found
     */
    private List<MetaBiometricComponent> getParsedProvisionList(List<MetaBiometricComponent> validatedParent, List<MetaBiometricComponent> notValidated, boolean strict) throws SDKInitializationException {
        // Passes repeat until every dependant has been placed or a missing dependency throws. A
        // dependant is placed when its dependency is already in validatedParent or is a registered
        // UID; only an unregistered dependency throws. Example: only B is requested, B depends on
        // A, and strict is false; A is registered but not in the list, so a copy of A and then B
        // are appended, giving [A, B].
        while (notValidated.size() > 0) {
            for (int i = 0; i < notValidated.size(); i++) {
                MetaBiometricComponent dependant = notValidated.get(i);
                if (componentHasValidDependency(dependant, validatedParent)) {
                    validatedParent.add(dependant);
                    notValidated.remove(i);
                    // In strict mode the parent that satisfied the dependency is removed again, so
                    // the list holds the dependant without its dependency. With A and B requested
                    // and B depending on A, [A, B] becomes [B].
                    if (strict) {
                        for (int j = 0; j < validatedParent.size(); j++) {
                            String uid = validatedParent.get(j).getUID();
                            if (dependant.getDependency().equals(uid)) {
                                validatedParent.remove(j);
                            }
                        }
                    }
                } else {
                    // A dependency that is not yet in the list but is registered is added as a copy
                    // from mComponents, only when not strict and not itself waiting in notValidated.
                    // A dependency that is not registered at all throws.
                    String dependency = dependant.getDependency();
                    if (mComponents.containsKey(dependency)) {
                        if (!strict && !containsUID(notValidated, dependency))
                            validatedParent.add(new MetaBiometricComponent(mComponents.get(dependency)));
                        validatedParent.add(dependant);
                        notValidated.remove(i);
                    } else {
                        throw new SDKInitializationException("Required dependency '" + dependant.getDependency() + "' for '" + dependant.getUID() + "' biometric not found !");
                    }
                }
            }
        }
        return validatedParent;
    }

    /**
     * Plain UID scan. uid is non-null here because it comes from a dependant whose dependency is
     * not blank.
     */
    private boolean containsUID(List<MetaBiometricComponent> components, String uid) {
        for (MetaBiometricComponent component : components) {
            if (uid.equals(component.getUID())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks whether the dependency of a component is present in the given list
     *
     * @throws SDKInitializationException if a mandatory component depends on an optional one
     */
    private boolean componentHasValidDependency(MetaBiometricComponent dependant, List<MetaBiometricComponent> parentValidated) throws SDKInitializationException {
        // Returns true only when the dependency's UID is in the list and the pairing is allowed: a
        // mandatory parent accepts any dependant, while an optional parent accepts only an
        // optional dependant. A mandatory B on an optional A throws, an optional B on an optional
        // A returns true, and no matching UID returns false.
        for (MetaBiometricComponent parent : parentValidated) {
            if (dependant.getDependency().equals(parent.getUID())) {
                if (!parent.isOptional() || dependant.isOptional()) {
                    return true;
                } else {
                    throw new SDKInitializationException("Mandatory component '" + dependant.getUID() + "' requires root component '" + parent.getUID() + "' to be mandatory also.");
                }
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public final MetaBiometricComponent resolveComponent(String biometricUID) {
        // An unknown UID gives null rather than an exception; a known one gives a new copy.
        return mComponents.containsKey(biometricUID) ? new MetaBiometricComponent(mComponents.get(biometricUID)) : null;
    }

    /**
     * Set the biometric matcher
     */
    public final void setBiometricMatcher(IBiometricMatcher matcher) {
        // Kept per instance; within this class only the getter reads it.
        this.mBiometricMatcher = matcher;
    }

    public final IBiometricMatcher getBiometricMatcher() {
        return mBiometricMatcher;
    }

    public final IVeridiumSDKModel getModel() {
        return mModel;
    }

    @Override
    public final String getVersionName() {
        return VERSION_NAME;
    }

    /**
     * Static, unlike getVersionName, so it can be read without an instance.
     */
    public static String getVersionCode() {
        return VERSION_CODE;
    }
}
