package o;

/**
 * Binder stub base whose subclasses handle calls in handleTransact: the same binder as
 * {@link InterfaceBinder}.
 */
public class setY extends InterfaceBinder {
    public setY(String descriptor) {
        super(descriptor);
    }
}
