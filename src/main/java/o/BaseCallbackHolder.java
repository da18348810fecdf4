/*
 * Abstract MeasurementApi base whose constructor accepts a CallbackOwner but keeps nothing from
 * it.
 */
package o;

public abstract class BaseCallbackHolder
implements app.MeasurementApi {
    BaseCallbackHolder(CallbackOwner owner) {
    }
}
