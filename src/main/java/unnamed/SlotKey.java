package unnamed;

/**
 * The slot a per-call collaborator is looked up by in the SubscriptionRegistry, together with the
 * kind of collaborator (0 coverage, 2 barring, 3 call tracker) the lookup is for.
 */
public final class SlotKey {
    public final int slot;
    public final int kind;

    public SlotKey(int slot, int kind) {
        this.slot = slot;
        this.kind = kind;
    }
}
