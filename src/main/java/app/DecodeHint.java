package app;

/** Hints that a caller hands the one-dimensional row decoders with a row. */
public enum DecodeHint {
    /** The PointCallback that is told each point found on the way (a finder pattern's centre). */
    NEED_RESULT_POINT_CALLBACK,
    /** The lengths (int[]) a decoded interleaved 2 of 5 result may have. */
    ALLOWED_LENGTHS
}
