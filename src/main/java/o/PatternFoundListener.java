package o;

/**
 * Told about each new finder pattern candidate as the scanner finds it.
 */
public interface PatternFoundListener {
    void onPatternFound(PatternCandidate candidate);
}
