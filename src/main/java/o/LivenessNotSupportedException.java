/*
 * Lookup table from player state ordinals to switch case numbers: ENDED gives 1, PAUSED 2 and
 * PLAYING 3, while any other state keeps the default 0.
 */
package o;

import app.PlayerEnums;

public final class LivenessNotSupportedException {
    public static final int[] $SwitchMap$o$queryDeviceSupported$cancel = new int[PlayerEnums.State.values().length];

    static {
        $SwitchMap$o$queryDeviceSupported$cancel[PlayerEnums.State.ENDED.ordinal()] = 1;
        $SwitchMap$o$queryDeviceSupported$cancel[PlayerEnums.State.PAUSED.ordinal()] = 2;
        $SwitchMap$o$queryDeviceSupported$cancel[PlayerEnums.State.PLAYING.ordinal()] = 3;
    }
}
