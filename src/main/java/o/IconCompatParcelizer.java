package o;

/**
 * The kinds of request a generated message answers (app.ItemKind) under the name that
 * getUiOrientation's switch table uses; setSplashScreenMessageColor() is their values().
 */
final class IconCompatParcelizer {
    private IconCompatParcelizer() {
    }

    static app.ItemKind[] setSplashScreenMessageColor() {
        return app.ItemKind.values();
    }
}
