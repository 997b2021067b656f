package unnamed;

/**
 * The single receiver of the diagnostic service's request parsers: each RequestParsingFunction
 * names one of its to...Request conversions and reads the request message from the bytes the
 * service was called with.
 */
public final class RequestConverter {
    public static final RequestConverter INSTANCE = new RequestConverter();

    private RequestConverter() {
    }
}
