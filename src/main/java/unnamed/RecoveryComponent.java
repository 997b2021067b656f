package unnamed;

/**
 * The binding of SwitchProvider kind 1: the binding built with no arguments after the config
 * recovery state machine (kind 0). Nothing calls SwitchProvider.get (the graph builds none of its
 * bindings), and the first commit holds no such class and shows no member of it, so creating one
 * throws.
 */
public final class RecoveryComponent {

    public RecoveryComponent() {
        throw new UnsupportedOperationException("binding of SwitchProvider not known");
    }
}
