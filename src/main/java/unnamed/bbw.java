package unnamed;

/**
 * The work posted to an expiration runner's handler (kind 0: expire the runner's data). What the
 * older storage deletes is not shown anywhere, so run throws.
 */
public final class bbw implements Runnable {
    private final biy runner;
    private final int kind;

    public bbw(biy runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException("Nimbus data expiration (kind " + kind + ") not shown");
    }
}
