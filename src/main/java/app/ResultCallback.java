/*
 * Callback that receives a single result, typed as a BiometricResultsParser subtype.
 */
package app;

import o.BiometricResultsParser;

public interface ResultCallback<T extends BiometricResultsParser> {

  void onResult(T resultBundle);

}
