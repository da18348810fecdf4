package app;

import java.util.List;

/**
 * Holds the fingers list in a public field that is null until assigned.
 */
public class FingerprintList {

    public List<String> fingers;

}
