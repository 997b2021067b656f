/*
 * Marker interface that adds nothing to Retryable.
 */
package unnamed;

public interface OverlayRetryable extends Retryable {}
