package app;

/** A decoded RSS data character: its value and its part of the checksum. */
public class DataSymbol {
    public final int value;
    public final int checksumPortion;

    public DataSymbol(int value, int checksumPortion) {
        this.value = value;
        this.checksumPortion = checksumPortion;
    }
}
