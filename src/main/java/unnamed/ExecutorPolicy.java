package unnamed;

/**
 * The clock the Geller client info (DownloadManager's ConfigHolder2 constructor) ages config
 * snapshots by: kind picks what get() supplies. Kind 3 is the wall clock in milliseconds, a Long,
 * as the other version's graph supplies it (SwitchSupplier kind 4); no caller shows another kind.
 */
public final class ExecutorPolicy implements ConfigHolder2 {
    private final int kind;

    public ExecutorPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 3:
                return Long.valueOf(System.currentTimeMillis());
            default:
                throw new UnsupportedOperationException("no caller shows clock kind " + this.kind);
        }
    }
}
