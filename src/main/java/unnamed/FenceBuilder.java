package unnamed;

/**
 * The mapping that MappingFunction2 kinds 13 and 14 apply to each value. No caller builds those
 * kinds and nothing shows what the mapping gives, so it throws, as the generated code does where a
 * body is missing.
 */
public final class FenceBuilder {
    private FenceBuilder() {
    }

    public static Object c(Object value) {
        throw null;
    }
}
