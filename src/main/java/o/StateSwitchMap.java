/*
 * Fills at class load a seven-slot table from MappedState ordinals to case numbers 1 to 7.
 */
package o;

// Switch table mapping ordinals of MappedState to case indices.
final class StateSwitchMap {
    static final int[] ordinalCases;

    static {
        // The array returned by values() is discarded; the call runs before the table is built.
        MappedState.values();
        ordinalCases = new int[7];
        try {
            // Each slot is set in its own try block: ordinal 3 maps to case 1, ordinal 0 to case
            // 6.
            ordinalCases[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalCases[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalCases[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalCases[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalCases[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalCases[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalCases[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
