/*
 * A reference to a property read with two arguments: invoke(a, b) returns get(a, b), and getGetter
 * asks the reflected form built by Reflections.property2 for its getter.
 */
package o;

public abstract class PropertyReference2 extends ReflectedCallable implements Property2 {
    public PropertyReference2() {
    }

    public PropertyReference2(Class cls, String str, String str2, int i) {
        super(NO_RECEIVER, cls, str, str2, 0);
    }

    @Override
    protected ReflectedElement computeReflected() {
        return Reflections.property2(this);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return get(obj, obj2);
    }

    @Override
    public final Property2.Getter getGetter() {
        return ((Property2) getReflected()).getGetter();
    }
}
