package unnamed;

/**
 * The binding of SwitchProvider kind 2: the satellite keepalive's modem state listener (the first
 * commit names it ModemStateListener, the name of the listener interface, which cannot be built).
 * Nothing calls SwitchProvider.get (the graph builds none of its bindings), and the first commit
 * holds no such class and shows no member of it, so creating one throws.
 */
public final class KeepaliveModemStateListener {

    public KeepaliveModemStateListener() {
        throw new UnsupportedOperationException("binding of SwitchProvider not known");
    }
}
