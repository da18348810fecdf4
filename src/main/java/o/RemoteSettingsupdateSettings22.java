package o;

abstract class RemoteSettingsupdateSettings22 extends CharMatcher {

    private final String description;

    @Override
    public final String toString() {
        return this.description;
    }

    RemoteSettingsupdateSettings22(String str) {
        this.description = "CharMatcher.none()";
    }
}
