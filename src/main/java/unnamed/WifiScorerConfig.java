package unnamed;

/**
 * The binding of SwitchProvider kind 11: a no-argument binding of the wifi scorer, beside its
 * looper (kind 10). Nothing calls SwitchProvider.get (the graph builds none of its bindings), and
 * the first commit holds no such class and shows no member of it, so creating one throws.
 */
public final class WifiScorerConfig {

    public WifiScorerConfig() {
        throw new UnsupportedOperationException("binding of SwitchProvider not known");
    }
}
