package unnamed;

/**
 * The per-subscription call tracker TelecomCallDiagnostics looks up (SlotKey kind 3) and switches
 * on or off when an outgoing call ends before it became active. Nothing in the first commit
 * defines it or sets the state machine's callTracker field, so the lookup finds none.
 */
public interface CallTracker {
    void setEnabled(boolean enabled);
}
