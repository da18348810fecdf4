package o;

/** How urgently the image loader copy loads a request, highest first. */
public enum isInSecureHardware {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
