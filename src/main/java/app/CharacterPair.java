package app;

/**
 * One half of an RSS-14 symbol: the value of its outer and inner characters, the finder pattern
 * between them, and how many rows it was read on.
 */
public final class CharacterPair extends DataSymbol {
    public final FinderPatternMatch finderPattern;
    public int count = 1;

    public CharacterPair(int value, int checksumPortion, FinderPatternMatch finderPattern) {
        super(value, checksumPortion);
        this.finderPattern = finderPattern;
    }
}
