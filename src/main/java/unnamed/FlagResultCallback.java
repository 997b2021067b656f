package unnamed;

/**
 * Callback of DispatchRunnable3 kind 1: it gets the runnable's flag and the block the runnable
 * carries as its target. No caller builds that kind, so only the call it makes is here.
 */
public interface FlagResultCallback {

    void onResult(boolean enabled, CoroutineScopeRef block);
}
