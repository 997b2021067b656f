package unnamed;

public final class ScorerConstants {
    public static final SwitchProvider CACHE = new SwitchProvider(12);
}
