package unnamed;

/**
 * The binding of SwitchProvider kinds 15 to 17: a binding built with a key (10, 11 or 0). Nothing
 * calls SwitchProvider.get (the graph builds none of its bindings), and the first commit holds no
 * such class and shows no member of it, so creating one throws.
 */
public final class KeyedEntry {

    public KeyedEntry(int key) {
        throw new UnsupportedOperationException("binding of SwitchProvider not known");
    }
}
