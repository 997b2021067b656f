package unnamed;

/**
 * The config update utilities' lock (kind 1 is the one ModemConfigUpdater and ConfigUpdateUtil
 * build once at class load). It holds no state of its own.
 */
public final class UpdateLockImpl implements UpdateLock {
    public final int kind;

    public UpdateLockImpl(int kind) {
        this.kind = kind;
    }
}
