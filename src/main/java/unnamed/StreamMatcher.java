package unnamed;

import java.util.Map;
import java.util.stream.Stream;

/**
 * The entries of a map as one stream, each tested as a key and value pair (see MatcherPredicate).
 */
public final class StreamMatcher {
    /** The map's entries, in the map's iteration order. */
    public final Stream stream;

    private StreamMatcher(Stream stream) {
        this.stream = stream;
    }

    public static StreamMatcher of(Map map) {
        return new StreamMatcher(map.entrySet().stream());
    }
}
