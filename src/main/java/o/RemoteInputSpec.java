/*
 * Holds the settings for a notification remote-input field and turns them into a platform
 * RemoteInput, alongside thin wrappers over the platform calls that read and attach reply results
 * on Intents. buildRemoteInput copies the key, label, choices, free-form flag and extras into a
 * RemoteInput.Builder. It then applies allowed data types only from API level O and edit-choices
 * behaviour only from level Q. The nested classes group the platform calls by the feature they
 * serve.
 */
package o;

import android.app.RemoteInput;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class RemoteInputSpec {
    CharSequence[] choices;
    boolean allowFreeFormInput;
    CharSequence label;
    Set<String> allowedDataTypes;
    int editChoicesBeforeSending;
    Bundle extras;
    /**
     * Passed to the Builder constructor; it is the key under which reply results for this input
     * are stored in the result Bundle.
     */
    String resultKey;

    static class ResultsApi {
        static Bundle getResultsFromIntent(Intent intent) {
            return RemoteInput.getResultsFromIntent(intent);
        }

        static void addResultsToIntent(Object remoteInputs, Intent intent, Bundle bundle) {
            RemoteInput.addResultsToIntent((RemoteInput[]) remoteInputs, intent, bundle);
        }

        public static RemoteInput buildRemoteInput(RemoteInputSpec remoteInputSpec) {
            RemoteInput.Builder builder = new RemoteInput.Builder(remoteInputSpec.resultKey).setLabel(remoteInputSpec.label).setChoices(remoteInputSpec.choices).setAllowFreeFormInput(remoteInputSpec.allowFreeFormInput).addExtras(remoteInputSpec.extras);
            // A null set is skipped and an empty set adds nothing; otherwise each name is enabled
            // on the builder one at a time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && remoteInputSpec.allowedDataTypes != null) {
                for (String name : remoteInputSpec.allowedDataTypes) {
                    DataResultsApi.setAllowDataType(builder, name, true);
                }
            }
            // Below Q the stored value is dropped, so editChoicesBeforeSending has no effect on
            // older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                EditChoicesApi.setEditChoicesBeforeSending(builder, remoteInputSpec.editChoicesBeforeSending);
            }
            return builder.build();
        }
    }

    static class EditChoicesApi {
        static int getEditChoicesBeforeSending(Object obj) {
            return ((RemoteInput) obj).getEditChoicesBeforeSending();
        }

        static RemoteInput.Builder setEditChoicesBeforeSending(RemoteInput.Builder builder, int i) {
            return builder.setEditChoicesBeforeSending(i);
        }
    }

    static class DataResultsApi {
        static Map<String, Uri> getDataResultsFromIntent(Intent intent, String str) {
            return RemoteInput.getDataResultsFromIntent(intent, str);
        }

        static Set<String> getAllowedDataTypes(Object obj) {
            return ((RemoteInput) obj).getAllowedDataTypes();
        }

        /**
         * Builds a fresh RemoteInput from the spec on every call rather than reusing an earlier
         * one.
         */
        static void addDataResultToIntent(RemoteInputSpec remoteInputSpec, Intent intent, Map<String, Uri> map) {
            RemoteInput.addDataResultToIntent(ResultsApi.buildRemoteInput(remoteInputSpec), intent, map);
        }

        static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String str, boolean z) {
            return builder.setAllowDataType(str, z);
        }
    }
}
