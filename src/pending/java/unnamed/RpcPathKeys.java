package unnamed;

public final class RpcPathKeys {
   /**
    * One static key, shared by every caller as the same object.
    */
   public static final CallOptionKey RPC_PATH_KEY = new CallOptionKey("com.google.android.libraries.grpc.CallOptionsKeys.CONSTANT_RPC_PATH_KEY", null);

}
