package unnamed;

/**
 * The config update utilities' lock (the one ModemConfigUpdater and ConfigUpdateUtil build once at
 * class load, as kind 1). It holds no state of its own.
 */
public final class UpdateLockImpl implements UpdateLock {

    /** The int only tells this constructor apart (callers pass 1). */
    public UpdateLockImpl(int kind) {
    }
}
