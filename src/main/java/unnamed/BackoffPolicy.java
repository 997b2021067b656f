package unnamed;

/**
 * The switch supplier that the graph's case 1 (dpc) sets on the UE capability downloader's file
 * group populator builder, built with kind 1; the other version's graph sets SwitchSupplier kind 1
 * in the same place. Nothing reads it back, so the first commit shows only its constructor.
 */
public final class BackoffPolicy {
    public final int kind;

    public BackoffPolicy(int kind) {
        this.kind = kind;
    }
}
