/*
 * Builds an onServiceConnected from five providers. getDrawableState asks each provider for its
 * value in field order, first through fifth. It then passes the five values to the constructor in
 * that same order.
 */
package o;

/**
 * Each call builds a new onServiceConnected; nothing is cached.
 */
public final class TransportRuntime_Factory implements lambdanew0<onServiceConnected> {
    private final setNextFocusForwardId<Clock> first;
    private final setNextFocusForwardId<Clock> second;
    private final setNextFocusForwardId<hashPreferenceKey> third;
    private final setNextFocusForwardId<setCollapsible> fourth;
    private final setNextFocusForwardId<addFocusables> fifth;

    /**
     * The two Clock providers have the same type, so their order matters: first fills the
     * constructor's first Clock argument and second fills the second.
     */
    public TransportRuntime_Factory(setNextFocusForwardId<Clock> first, setNextFocusForwardId<Clock> second, setNextFocusForwardId<hashPreferenceKey> third, setNextFocusForwardId<setCollapsible> fourth, setNextFocusForwardId<addFocusables> fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // o.lambdanew0
    public final Object getDrawableState() {
        // Each provider is asked again on every call; no value is kept from a previous call.
        Clock drawableState = this.first.getDrawableState();
        Clock drawableState2 = this.second.getDrawableState();
        hashPreferenceKey drawableState3 = this.third.getDrawableState();
        setCollapsible drawableState4 = this.fourth.getDrawableState();
        addFocusables drawableState5 = this.fifth.getDrawableState();
        return new onServiceConnected(drawableState, drawableState2, drawableState3, drawableState4, drawableState5);
    }
}
