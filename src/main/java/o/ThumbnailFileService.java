package o;

/**
 * File access for thumbnails; ThumbnailStreamOpener shares one.
 */
final class ThumbnailFileService {
}
