package o;

import java.util.List;

/**
 * A category of the video links reply: its title and its videos.
 */
public class VideoCategory {
    public String title;
    public List<VideoLinks> videoLinksList;
}
