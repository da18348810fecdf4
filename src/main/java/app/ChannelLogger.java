package app;

/**
 * The log of a message channel: its tag, and the prefix that its messages carry.
 */
public class ChannelLogger {
    private final String tag;
    private String prefix = "";

    public ChannelLogger(String tag) {
        this.tag = tag;
    }

    public final void setPrefix(String prefix) {
        this.prefix = String.format("[%s] ", prefix);
    }
}
