package unnamed;

/**
 * The owner whose collection PrivateNetworkCoroutine's last kind runs while its lifecycle is at
 * least STARTED (through TaskContinuation kind 9). The coroutine only holds and hands it on; no
 * version here constructs that coroutine kind or shows what the block reads from it.
 */
public final class StartedTaskHolder {
}
