package unnamed;

/**
 * What a ResultCallback2 receives once a fix result is available. Nothing calls the callback or
 * reads this, so no member is shown.
 */
public final class FixResultInfo {
}
