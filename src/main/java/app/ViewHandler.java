package app;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Updates a view for a source and its entries while it is enabled (InvalidatingViewHandler
 * redraws the view when both are there).
 */
abstract class ViewHandler {
    Object source;
    final List<Object> entries = new ArrayList<>();

    abstract boolean isEnabled();

    abstract void update(View view);
}
