package unnamed;

/**
 * The binding of SwitchProvider kind 12: a no-argument binding of the wifi scorer. Nothing calls
 * SwitchProvider.get (the graph builds none of its bindings), and the first commit holds no such
 * class and shows no member of it, so creating one throws.
 */
public final class WifiScoreHistory {

    public WifiScoreHistory() {
        throw new UnsupportedOperationException("binding of SwitchProvider not known");
    }
}
