package unnamed;

/**
 * Turns an ApiResult into the value a task completes with.
 */
public interface ResultConverter2 {
    Object convert(final ApiResult result);
}
