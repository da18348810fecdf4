/*
 * Fixed table turning an ItemKind ordinal into a case number: ordinal 3 gives 1, 4 gives 2, 2
 * gives 3, 5 gives 4, 6 gives 5, 0 gives 6 and 1 gives 7, so all seven slots are filled.
 */
package app;

final class ItemKindSwitchMap {
    // Switch case labels indexed by ItemKind ordinal
    static final int[] caseLabels;

    static {
        ItemKind.values();
        caseLabels = new int[7];
        try {
            caseLabels[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseLabels[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
