package unnamed;

/**
 * A carrier state that MetricsMapper kind 15 keeps when it differs from the last one; the filter
 * compares states with equals only, so an implementation gives value equality. Nothing in the
 * first commit builds one.
 */
public interface CarrierState {
}
