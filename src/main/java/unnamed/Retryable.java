package unnamed;

/**
 * The type OverlayRetryable extends. Nothing in the tree calls a member of either, so it declares
 * none.
 */
public interface Retryable {
}
