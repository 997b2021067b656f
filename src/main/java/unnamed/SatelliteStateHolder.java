package unnamed;

/**
 * The binding of SwitchProvider kind 13: a no-argument satellite binding. Nothing calls
 * SwitchProvider.get (the graph builds none of its bindings), and the first commit holds no such
 * class and shows no member of it, so creating one throws.
 */
public final class SatelliteStateHolder {

    public SatelliteStateHolder() {
        throw new UnsupportedOperationException("binding of SwitchProvider not known");
    }
}
