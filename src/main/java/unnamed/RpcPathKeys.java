/*
 * Holds one gRPC CallOptions key whose default is null, so calls that never set it read null.
 */
package unnamed;

import io.grpc.CallOptions;

public final class RpcPathKeys {
   public static final CallOptions.Key RPC_PATH_KEY = CallOptions.Key.createWithDefault("com.google.android.libraries.grpc.CallOptionsKeys.CONSTANT_RPC_PATH_KEY", null);

}
