package o;

/**
 * One row of the video lists: a video with its title, HTML description and YouTube id, or a
 * section heading when title is set.
 */
public class VideoLinks {
    public String title;
    public String videoTitle;
    public String description;
    public String link;
}
