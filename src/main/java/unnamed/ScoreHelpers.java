package unnamed;

/**
 * The score ToDoubleKeyFunction's kind 1 gives an EnablementState under the settings. No caller
 * makes that kind (SelectSatelliteTask uses kind 0) and nothing shows how the score is reckoned.
 */
public final class ScoreHelpers {

    private ScoreHelpers() {}

    public static double computeScore(SconeSettings settings, EnablementState state) {
        throw new UnsupportedOperationException("score of an enablement state is not shown");
    }
}
