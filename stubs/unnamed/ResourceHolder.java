/*
 * Stand-in for the state of gRPC's shared resource holder (io.grpc.internal.SharedResourceHolder,
 * whose fields are private in grpc-core): the instances held per resource, and the executor that
 * releases them, which goes when the last instance does.
 */
package unnamed;

import io.grpc.internal.SharedResourceHolder;
import java.util.IdentityHashMap;
import java.util.concurrent.ScheduledExecutorService;

public class ResourceHolder {
    final IdentityHashMap<SharedResourceHolder.Resource<?>, HeldInstance> instances = new IdentityHashMap<>();
    ScheduledExecutorService executor;
}
