package unnamed;

/**
 * Stable sampling of the download logs by cohort: an id is in the cohort of an interval when the
 * interval divides it, so one interval in every N of the ids is sampled, and the same id is
 * always sampled or always not.
 */
public final class CohortSampling {
    private CohortSampling() {}

    /** A zero interval throws ArithmeticException; a negative id counts as its floor remainder. */
    public static boolean isInCohort(long id, long interval) {
        return Math.floorMod(id, interval) == 0;
    }
}
