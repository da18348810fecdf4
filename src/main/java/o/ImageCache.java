package o;

/**
 * The cache that UriBitmapLoader creates and keeps for its loads; nothing reads from it, so it
 * holds nothing.
 */
final class ImageCache {
}
