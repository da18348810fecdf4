package o;

import java.util.List;

/** The verification bean of a biometric verification reply: the finger positions still to verify. */
public final class setStatusBarForegroundResource {
    public List<String> fingers;
}
