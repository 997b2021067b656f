package unnamed;

/**
 * The owner whose collection PrivateNetworkCoroutine kind 9 runs while its lifecycle is at least
 * STARTED (through TaskContinuation kind 8). The coroutine only holds and hands it on; no version
 * here constructs that coroutine kind or shows what the block reads from it.
 */
public final class StartedStateHolder {
}
