/*
 * A mutable holder that pairs a title with a list of VideoLinks entries.
 */
package o;

import java.util.List;

public final class VideoInfo {

    public String title;
    public List<VideoLinks> videoLinksList;

}
