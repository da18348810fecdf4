/*
 * Callback that receives a single float through onValue.
 */
package o;

public interface FloatValueListener {
    void onValue(float f);
}
