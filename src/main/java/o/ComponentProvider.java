/*
 * Exposes a Context and four component getters for implementing classes to supply.
 */
package o;

import android.content.Context;

interface ComponentProvider {
    Context getContext();

    TimeSource getRemover();

    StateSync syncState();

    DateChangedListener getDateChangedListener();

    ErrorInfo getErrorInfo();
}
