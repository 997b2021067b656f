package unnamed;

/**
 * The binding of SwitchProvider kinds 14 and 19: a listener registry built with no arguments (the
 * first commit names it ListenerRegistry, the name of the registry interface, which cannot be
 * built). Nothing calls SwitchProvider.get (the graph builds none of its bindings), and the first
 * commit holds no such class and shows no member of it, so creating one throws.
 */
public final class ListenerRegistryBinding {

    public ListenerRegistryBinding() {
        throw new UnsupportedOperationException("binding of SwitchProvider not known");
    }
}
