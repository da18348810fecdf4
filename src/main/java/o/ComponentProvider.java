package o;

import android.content.Context;

/**
 * Gives a component its context, removal, state sync, date-change and error hooks.
 */
interface ComponentProvider {
    Context getContext();

    Remover getRemover();

    StateSync syncState();

    DateChangeListener getDateChangedListener();

    ErrorInfo getErrorInfo();
}
