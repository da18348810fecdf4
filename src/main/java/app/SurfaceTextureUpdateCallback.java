package app;

/**
 * Callback type for surface texture updates; SurfaceTextureUpdateBase leaves its methods to
 * subclasses.
 */
public interface SurfaceTextureUpdateCallback {
}
