package unnamed;

/**
 * What an update pass found (TaskRunnable kind 9, which no caller builds): whether anything
 * changed and whether work is still pending; a pending status is applied to a state at the end.
 * How it is applied is not shown, so apply throws.
 */
public final class UpdateStatus {
    public boolean changed;
    public boolean pending;

    public boolean isPending() {
        return pending;
    }

    public void apply(Object state) {
        throw new UnsupportedOperationException("update status apply not known");
    }
}
