package o;

/**
 * The scene that a SceneHolder carries.
 */
public final class setScene {
}
