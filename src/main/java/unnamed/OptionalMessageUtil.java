package unnamed;

import java.util.Optional;

/** Turns optional message texts into the plain strings the call records store. */
public final class OptionalMessageUtil {
    private OptionalMessageUtil() {
    }

    /** The message, or "" when there is none, since a record's string field is never null. */
    public static String optionalToString(Optional<String> message) {
        return message.orElse("");
    }
}
