/*
 * Exposes a fixed set of long and String values through static methods that all go through one
 * shared INSTANCE, whose delegate is built around a new ValueSourceImpl. Each accessor looks up
 * the source again through getSource, which casts the delegate's result to ValueSource, then calls
 * the method of the same name on it. get fulfils UIHelper by returning that same source, so static
 * callers and interface callers go through the same delegate.
 */
package o;

/**
 * Static accessors that read each value from the shared value source.
 */
public final class ServiceFacade implements UIHelper {

    private final UIHelper delegate;
    /**
     * Created during class initialization, so the first use of the class builds this delegate;
     * every static method reads through this one instance.
     */
    private static final ServiceFacade INSTANCE = new ServiceFacade();

    public ServiceFacade() {
        // Each constructor call builds its own ValueSourceImpl inside the UIHelpers layers; only
        // the copy held by INSTANCE serves the static methods.
        this.delegate = UIHelpers.wrap(UIHelpers.of(new ValueSourceImpl()));
    }

    /**
     * Nothing is cached here: each call goes back to the delegate, so the result is whatever the
     * source returns at call time.
     */
    public static long longValue1() {
        return INSTANCE.getSource().longValue1();
    }

    /**
     * String accessors take the same path as the long ones and return the source's String result
     * unchanged.
     */
    public static String stringValue1() {
        return INSTANCE.getSource().stringValue1();
    }

    public static long longValue2() {
        return INSTANCE.getSource().longValue2();
    }

    public static long longValue3() {
        return INSTANCE.getSource().longValue3();
    }

    public static long longValue4() {
        return INSTANCE.getSource().longValue4();
    }

    public static long longValue5() {
        return INSTANCE.getSource().longValue5();
    }

    public static long longValue6() {
        return INSTANCE.getSource().longValue6();
    }

    public static long longValue7() {
        return INSTANCE.getSource().longValue7();
    }

    public static long longValue8() {
        return INSTANCE.getSource().longValue8();
    }

    public static long longValue9() {
        return INSTANCE.getSource().longValue9();
    }

    public static long longValue10() {
        return INSTANCE.getSource().longValue10();
    }

    public static long longValue11() {
        return INSTANCE.getSource().longValue11();
    }

    public static long longValue12() {
        return INSTANCE.getSource().longValue12();
    }

    public static long longValue13() {
        return INSTANCE.getSource().longValue13();
    }

    public static long longValue14() {
        return INSTANCE.getSource().longValue14();
    }

    public static long longValue15() {
        return INSTANCE.getSource().longValue15();
    }

    public static long longValue16() {
        return INSTANCE.getSource().longValue16();
    }

    public static long longValue17() {
        return INSTANCE.getSource().longValue17();
    }

    public static long longValue18() {
        return INSTANCE.getSource().longValue18();
    }

    public static long longValue19() {
        return INSTANCE.getSource().longValue19();
    }

    public static long longValue20() {
        return INSTANCE.getSource().longValue20();
    }

    public static long longValue21() {
        return INSTANCE.getSource().longValue21();
    }

    public static long longValue22() {
        return INSTANCE.getSource().longValue22();
    }

    public static long longValue23() {
        return INSTANCE.getSource().longValue23();
    }

    public static long longValue24() {
        return INSTANCE.getSource().longValue24();
    }

    public static long longValue25() {
        return INSTANCE.getSource().longValue25();
    }

    public static long longValue26() {
        return INSTANCE.getSource().longValue26();
    }

    public static long longValue27() {
        return INSTANCE.getSource().longValue27();
    }

    public static long longValue28() {
        return INSTANCE.getSource().longValue28();
    }

    public static long longValue29() {
        return INSTANCE.getSource().longValue29();
    }

    public static String stringValue2() {
        return INSTANCE.getSource().stringValue2();
    }

    public static long longValue30() {
        return INSTANCE.getSource().longValue30();
    }

    public static long longValue31() {
        return INSTANCE.getSource().longValue31();
    }

    public static long longValue32() {
        return INSTANCE.getSource().longValue32();
    }

    public static String stringValue3() {
        return INSTANCE.getSource().stringValue3();
    }

    public static long longValue33() {
        return INSTANCE.getSource().longValue33();
    }

    public static long longValue34() {
        return INSTANCE.getSource().longValue34();
    }

    public static long longValue35() {
        return INSTANCE.getSource().longValue35();
    }

    @Override
    public final Object get() {
        // Delegates to getSource, so the UIHelper view and the typed view both pass through the
        // same cast.
        return getSource();
    }

    public final ValueSource getSource() {
        // The cast throws ClassCastException if the delegate yields anything other than a
        // ValueSource, and every static accessor would then throw it too.
        return (ValueSource) delegate.get();
    }
}
