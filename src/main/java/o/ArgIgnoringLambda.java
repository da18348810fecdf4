package o;

public final class ArgIgnoringLambda extends GetTokenResult implements SingleArgFunction {
    private Function0 producer;

    // The argument is ignored; only the wrapped function's result is returned.
    @Override
    public final Object invoke(Object obj) {
        return this.producer.invoke();
    }

    public ArgIgnoringLambda(Function0 producer) {
        // Arity 1 matches the single argument that invoke takes, even though it ignores it.
        super(1);
        this.producer = producer;
    }
}
