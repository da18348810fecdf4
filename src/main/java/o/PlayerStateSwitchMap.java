package o;

import app.PlayerEnums;

// Maps each PlaybackMonitor.State to the case number used in switch statements.
public final class PlayerStateSwitchMap {
    /**
     * Indexed by ordinal and sized from values(). States not listed keep 0, which matches no case.
     */
    public static final int[] $SwitchMap$app$PlaybackMonitor$State = new int[PlayerEnums.State.values().length];

    static {
        $SwitchMap$app$PlaybackMonitor$State[PlayerEnums.State.ENDED.ordinal()] = 1;
        $SwitchMap$app$PlaybackMonitor$State[PlayerEnums.State.PAUSED.ordinal()] = 2;
        $SwitchMap$app$PlaybackMonitor$State[PlayerEnums.State.PLAYING.ordinal()] = 3;
    }
}
