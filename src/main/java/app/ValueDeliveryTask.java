package app;

/**
 * Hands the holder's value to the receiver when run. The value is read at run time rather than at
 * construction, so later changes to the holder are seen.
 */
public final class ValueDeliveryTask implements Runnable
{
    public final ValueReceiver receiver;
    public final ValueHolder holder;

    public ValueDeliveryTask(ValueReceiver receiver, ValueHolder holder)
    {
        this.receiver = receiver;
        this.holder = holder;
    }

    @Override
    public final void run()
    {
        receiver.receive(holder.value);
    }
}
