package unnamed;

/**
 * What CqeEstimator's per-subscription value cache is built over (its CountSource constructor,
 * which only keeps it and checks it is there). No code in the tree builds one or calls a member of
 * it.
 */
public interface CountSource {
}
