package o;

public enum syncWithDelaySecondsInternal {
    PROTO2,
    PROTO3
}
