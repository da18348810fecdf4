/*
 * Exposes a status code, a setNadraResponse value and a flag that reports readiness.
 */
package o;

interface ResponseProvider {
    int getCode();

    setNadraResponse getResponse();

    boolean isReady();
}
