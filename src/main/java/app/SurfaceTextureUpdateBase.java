/*
 * Empty abstract class implementing SurfaceTextureUpdateCallback; it declares no members of its
 * own.
 */
package app;

public abstract class SurfaceTextureUpdateBase implements SurfaceTextureUpdateCallback {
}
