package unnamed;

import java.io.IOException;

/** A message type's schema under the readable names of its steps; see {@link lpz}. */
public interface ProtoSchema extends lpz {
    /** Merges the fields read from reader into message. */
    default void mergeFrom(Object message, SchemaFieldReader reader, loa registry) throws IOException {
        l(message, reader, registry);
    }

    /** Freezes the message and its lists, maps and sub-messages. */
    default void makeImmutable(Object message) {
        g(message);
    }
}
