/*
 * Property reference that passes the fixed value 1 to its base and gets its value by calling the
 * getter.
 */
package o;

public class PropertyValueRef extends PropertyRefBase {
    public PropertyValueRef(Object receiver, Class owner, String name, String signature) {
        super(receiver, owner, name, signature, 1);
    }

    @Override
    public Object getValue() {
        return getter().call();
    }
}
