/*
 * Adds a public channel id to the fields inherited from BaseRequest.
 */
package o;

public class ChannelRequest extends BaseRequest {
    public String channelId;
}
