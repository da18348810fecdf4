/*
 * Routes a log call to a channel of the host service's logger, chosen by level and visibility
 * state, then forwards up to three arguments.
 */
package o;

import java.util.List;

final class MessageDispatcher implements LogHandler {
    final LoggingHost proxy;

    @Override // o.LogHandler
    public final void log(int i, String message, List list, boolean visible, boolean resumed) {
        // Levels are one-based. 1 picks levelOne and 4 picks levelFour. 2 and 5 pick a visible,
        // plain or resumed variant: visible wins, and otherwise a not-resumed state gives the
        // plain channel. 3, or any other value, picks the default channel.
        int i2 = i - 1;
        LogChannel channel = i2 != 0 ? i2 != 1 ? i2 != 3 ? i2 != 4 ? this.proxy.service.getLogger().defaultChannel() : visible ? this.proxy.service.getLogger().levelFiveVisibleChannel() : !resumed ? this.proxy.service.getLogger().levelFiveChannel() : this.proxy.service.getLogger().levelFiveResumedChannel() : this.proxy.service.getLogger().levelFourChannel() : visible ? this.proxy.service.getLogger().levelTwoVisibleChannel() : !resumed ? this.proxy.service.getLogger().levelTwoChannel() : this.proxy.service.getLogger().levelTwoResumedChannel() : this.proxy.service.getLogger().levelOneChannel();
        // An empty list, or one with more than three items, logs only the message and drops every
        // argument.
        switch (list.size()) {
            case 1:
                channel.log(message, list.get(0));
                return;
            case 2:
                channel.log(message, list.get(0), list.get(1));
                return;
            case 3:
                channel.log(message, list.get(0), list.get(1), list.get(2));
                return;
            default:
                channel.log(message);
                return;
        }
    }

    MessageDispatcher(LoggingHost host) {
        this.proxy = host;
    }
}
