package unnamed;

/**
 * Stable sampling of the download logs by cohort: an id is in the cohort of an interval when the
 * interval divides it, so one id in every interval is sampled, and the same id is always sampled
 * or always not.
 */
public final class CohortSampling {
    private CohortSampling() {}

    /** A zero interval throws ArithmeticException. */
    public static boolean isInCohort(long id, long interval) {
        return id % interval == 0;
    }
}
