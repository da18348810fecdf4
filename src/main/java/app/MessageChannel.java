/*
 * Base for a named message channel. The name must be non-empty at construction, and a log prefix
 * is applied only when it is non-empty. Subclasses override the empty callback hooks. Outgoing
 * messages and request ids go through the MessageSender sink attached with setSink, under this
 * channel's name.
 */
package app;

import o.MessageSender;

import android.text.TextUtils;

public class MessageChannel {
    private MessageSender sink;
    private final String channelName;

    protected final ChannelLogger logger;

    protected MessageChannel(String channelName, String tag, String logPrefix) {
        NullChecks.checkNotEmpty(channelName);
        this.channelName = channelName;
        this.logger = new ChannelLogger(tag);
        setLogPrefix(logPrefix);
    }

    public final void setLogPrefix(String prefix) {
        if (TextUtils.isEmpty(prefix)) {
            return;
        }
        this.logger.setPrefix(prefix);
    }

    public void onRequestComplete(long requestId, int statusCode) {
    }

    public void onMessageReceived(String message) {
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public void onDetached() {
    }

    public final void setSink(MessageSender sink) {
        this.sink = sink;
        // Passing null detaches the channel, and the subclass is told through onDetached.
        if (sink == null) {
            onDetached();
        }
    }

    /**
     * A sink must be attached first; with none set, this call and nextRequestId fail on the null
     * field.
     */
    protected final void sendMessage(String message, long requestId, String target) throws IllegalStateException {
        this.sink.sendMessage(this.channelName, message, requestId, target);
    }

    protected final long nextRequestId() {
        return this.sink.nextRequestId();
    }
}
