package o;

import app.BaseBinder;

/**
 * Binder stub base under a second name; the same binder as {@link BaseBinder}.
 */
public class BinderBase extends BaseBinder {
    protected BinderBase(String descriptor) {
        super(descriptor);
    }
}
