/*
 * Stand-in for a gRPC managed-channel timer callback (package private in grpc-core): the channel it
 * acts on.
 */
package unnamed;

public class ChannelTimerTask {
    final ChannelCore channel;

    ChannelTimerTask(ChannelCore channel) {
        this.channel = channel;
    }
}
