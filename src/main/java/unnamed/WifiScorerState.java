package unnamed;

/**
 * The binding of SwitchProvider kinds 4 to 7: the wifi scorer's no-argument bindings that the
 * first commit names this way. Nothing calls SwitchProvider.get (the graph builds none of its
 * bindings), and the first commit holds no such class and shows no member of it, so creating one
 * throws.
 */
public final class WifiScorerState {

    public WifiScorerState() {
        throw new UnsupportedOperationException("binding of SwitchProvider not known");
    }
}
