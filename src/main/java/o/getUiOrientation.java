/*
 * Static table of seven ints. After IconCompatParcelizer.setSplashScreenMessageColor() is called,
 * each slot is set to a distinct value from 1 to 7. Each store is guarded against
 * NoSuchFieldError.
 */
package o;

final class getUiOrientation {

    static final int[] cancel;

    static {
        IconCompatParcelizer.setSplashScreenMessageColor();
        // Example: cancel[3] is 1 and cancel[0] is 6. The seven stores cover indices 0 to 6, so no
        // slot keeps the default 0.
        cancel = new int[7];
        try {
            cancel[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cancel[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cancel[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cancel[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cancel[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cancel[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cancel[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
