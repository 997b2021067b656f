package unnamed;

/**
 * Discards the result, so the converted value is always null.
 */
public final class NullResultConverter implements ResultConverter2 {
    @Override
    public final Object convert(final ApiResult result) {
        return null;
    }
}
