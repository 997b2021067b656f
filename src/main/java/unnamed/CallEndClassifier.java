package unnamed;

import java.util.List;

/**
 * Sorts a finished call into its end result and its call categories, for the per-SIM call stats,
 * the personalised call stats and the IMS relay metrics.
 */
public final class CallEndClassifier {

    private CallEndClassifier() {
    }

    /** The call's end result and reason. No caller shows the rules that pick them. */
    public static CallEndInfo classify(BandKey call) {
        throw null;
    }

    /**
     * The categories the call counts in, CALL_CATEGORY_ALL_CALLS among them. No caller shows the
     * rules that pick them.
     */
    public static List<CallCategory3> categoriesFor(BandKey call) {
        throw null;
    }
}
