package unnamed;

/**
 * The binding of SwitchProvider's default kind: a no-argument binding. Nothing calls
 * SwitchProvider.get (the graph builds none of its bindings), and the first commit holds no such
 * class and shows no member of it, so creating one throws.
 */
public final class DefaultEntry {

    public DefaultEntry() {
        throw new UnsupportedOperationException("binding of SwitchProvider not known");
    }
}
