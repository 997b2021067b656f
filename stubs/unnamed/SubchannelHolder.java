/*
 * Stand-in for gRPC's subchannel wrapper in the managed channel (package private in grpc-core):
 * what its delayed shutdown reaches is the subchannel's transport.
 */
package unnamed;

import io.grpc.internal.ManagedClientTransport;

public class SubchannelHolder {
    final ManagedClientTransport transport;

    SubchannelHolder(ManagedClientTransport transport) {
        this.transport = transport;
    }
}
