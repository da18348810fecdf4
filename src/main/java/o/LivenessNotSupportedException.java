package o;

public final class LivenessNotSupportedException {
    public static final int[] $SwitchMap$o$queryDeviceSupported$cancel = new int[queryDeviceSupported.cancel.values().length];

    static {
        $SwitchMap$o$queryDeviceSupported$cancel[queryDeviceSupported.cancel.ENDED.ordinal()] = 1;
        $SwitchMap$o$queryDeviceSupported$cancel[queryDeviceSupported.cancel.PAUSED.ordinal()] = 2;
        $SwitchMap$o$queryDeviceSupported$cancel[queryDeviceSupported.cancel.PLAYING.ordinal()] = 3;
    }
}
