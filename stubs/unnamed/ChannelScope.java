/*
 * Stand-in for the call-making side of gRPC's managed channel (its real channel, package private in
 * grpc-core): the channel it belongs to and the config selector calls wait for.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class ChannelScope {
    final ChannelCore channel;
    final AtomicReference<Object> configSelector = new AtomicReference<>(ChannelCore.INITIAL_SELECTOR);

    ChannelScope(ChannelCore channel) {
        this.channel = channel;
    }
}
