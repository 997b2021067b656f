package unnamed;

/**
 * The filter ProtoMapper kind 16 (no caller builds it) makes for each input, ignoring the input.
 * Nothing reads its members, so it only holds the kind it was made with.
 */
public final class DefaultFilter {
    public final int kind;

    public DefaultFilter(int kind) {
        this.kind = kind;
    }
}
