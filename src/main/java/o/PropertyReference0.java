/*
 * Zero-argument readable property reference. invoke returns getValue, and the accessor comes from
 * the reflected form that ReflectionSupport builds.
 */
package o;

public abstract class PropertyReference0 extends ReflectedMember implements ReadableProperty {
    public PropertyReference0() {
    }

    public PropertyReference0(Object receiver, Class<?> owner, String name, String signature, int flags) {
        // Passes 1 to the base, whatever flags holds.
        super(receiver, owner, name, signature, 1);
    }

    @Override
    protected ReflectedCallable computeReflected() {
        return ReflectionSupport.reflect(this);
    }

    @Override
    public Object invoke() {
        return getValue();
    }

    @Override
    public final ReadableProperty.Accessor getAccessor() {
        // The cast relies on the reflected object implementing ReadableProperty.
        return ((ReadableProperty) getReflected()).getAccessor();
    }
}
