package unnamed;

/**
 * Adds onStatus, which delivers an RpcStatus, to BaseListener.
 */
public interface StatusListener extends BaseListener {
    void onStatus(RpcStatus status);
}
