package unnamed;

/**
 * Stand-in for the dependency that the bundled modem RPC client service
 * (com.google.android.modem.pms.shamp.rpcclient.RpcService) is injected with; ComponentService
 * only casts the graph's value to it. Nothing in the tree shows its members.
 */
public interface RpcDependency {
}
