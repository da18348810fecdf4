/*
 * Holds one setScene value fixed at construction; the static block builds a throwaway instance
 * from a fresh Builder, whose scene is null.
 */
package o;

public final class SceneHolder {
    public final setScene scene;


    static {
        Builder builder = new Builder();
        new SceneHolder(builder.scene);
    }

    public static final class Builder {
        public setScene scene = null;

    }

    public SceneHolder(setScene sceneVar) {
        this.scene = sceneVar;
    }
}
