/*
 * Pool of slots handed out to callers, with acquire and release both synchronized on the instance
 * and sharing count, nextIndex and slots. Acquiring scans the slot array round-robin from the last
 * position. The array and the slots are created lazily through the two abstract factory methods,
 * and the array doubles when count reaches its length. Releasing lowers the count and then,
 * outside the lock, resumes whatever the released slot reports as waiting.
 */
package o;

import app.NullChecks;

import java.util.Arrays;

public abstract class IBiometricSamplerFactory<S extends getNextFocusDownId<?>>
{

    /**
     * Reads count without taking the pool's lock, so the value may be stale while another thread
     * acquires or releases.
     */
    public static final int cancel (IBiometricSamplerFactory pointerCreatorPool)
    {
        return pointerCreatorPool.count;
    }

    public static final getNextFocusDownId[] getObbDir (IBiometricSamplerFactory pointerCreatorPool)
    {
        return pointerCreatorPool.slots;
    }

    private getBooleanFlagValue flagValue;
    /**
     * Index where the next acquisition starts scanning; it is reset to 0 when the pool empties.
     */
    private int nextIndex;
    private int count;
    private S slots[];

    protected final S[] getObbDir ()
    {
        return slots;
    }

    protected final int getDrawableState ()
    {
        return count;
    }

    protected abstract S[] cancel ();

    protected abstract S dispatchDisplayHint ();

    public final S setSplashScreenMessageColor ()
    {
        getNextFocusDownId slot;

        synchronized(this)
        {
            getNextFocusDownId[] s = slots;
            if(s == null)
            {
                s = cancel();
                slots = (S[])s;
            } else
            if(count >= s.length)
            {
                // grow the slot array to twice its size
                Object[] obj = Arrays.copyOf(s, s.length << 1);
                NullChecks.checkNotNullExpressionValue(obj, "");
                slots = (S[])obj;
                s = (getNextFocusDownId[])obj;
            }
            // The loop below stops only when a slot's getObbDir accepts this pool. Growing first
            // when count equals the array length leaves empty positions for new slots. Example:
            // with 4 slots all counted, the array becomes 8 long and positions 4 to 7 are created
            // on demand.
            int i = nextIndex;
            // find the next slot that accepts this owner, creating slots on demand
            do
            {
                slot = s[i];
                if(slot == null)
                {
                    slot = dispatchDisplayHint();
                    s[i] = slot;
                }
                i++;
                if(i >= s.length)
                    i = 0;
                NullChecks.checkNotNull(slot, "");
            } while(!slot.getObbDir(this));
            nextIndex = i;
            count++;
        }
        return (S)slot;
    }

    public final void dispatchDisplayHint (S s)
    {
        Resumable[] waiters;
        synchronized(this)
        {
            int i = count;
            count = i - 1;
            if(i - 1 == 0)
                nextIndex = 0;
            NullChecks.checkNotNull(s, "");
            // The slot returns the waiters to resume. Collecting them inside the lock and resuming
            // them after it keeps resumed code from running while this pool's monitor is held.
            waiters = s.setSplashScreenMessageColor(this);
        }
        int i = 0;
        int j = waiters.length;
        // resume everything that was waiting on the released slot
        do
        {
            if(i >= j)
                break;
            Resumable waiter = waiters[i];
            if(waiter != null)
            {
                ProtobufDataEncoderContextExternalSyntheticLambda0.dispatchDisplayHint companion = ProtobufDataEncoderContextExternalSyntheticLambda0.getDrawableState;
                waiter.resumeWith(ProtobufDataEncoderContextExternalSyntheticLambda0.cancel(ResumeToken.dispatchDisplayHint));
            }
            i++;
        } while(true);
        return;
    }
}
