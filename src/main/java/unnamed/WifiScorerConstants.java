package unnamed;

/**
 * The class whose DEFAULT_VALUE SwitchProvider kind 5 reads before building its binding. Nothing
 * calls SwitchProvider.get, and the first commit shows neither the class nor the value, so reading
 * it throws.
 */
public final class WifiScorerConstants {
    public static final int DEFAULT_VALUE = unknownValue();

    private WifiScorerConstants() {
    }

    private static int unknownValue() {
        throw new UnsupportedOperationException("value of SwitchProvider kind 5 not known");
    }
}
