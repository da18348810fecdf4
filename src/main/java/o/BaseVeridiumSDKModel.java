/*
 * Package-private interface that takes a BiometricResultsParser and reports an int from cancel.
 */
package o;

interface BaseVeridiumSDKModel {
    void getDrawableState(BiometricResultsParser biometricResultsParser);

    int cancel();
}
