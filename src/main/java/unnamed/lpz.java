package unnamed;

import java.io.IOException;

/** Reads, writes, merges and compares the fields of one message type. */
public interface lpz {
    /** Freezes the message and its lists, maps and sub-messages. */
    void g(Object message);

    /** Merges the set fields of source into message. */
    void h(Object message, Object source);

    /** Merges the fields in data[offset, offset + length) into message. */
    void i(Object message, byte[] data, int offset, int length, ByteArrayParseContext registers) throws IOException;

    /** Merges the fields read from reader into message. */
    void l(Object message, SchemaFieldReader reader, loa registry) throws IOException;

    void writeTo(Object message, MessageWire.Writer writer);

    boolean equals(Object message, Object other);

    int hashCode(Object message);
}
