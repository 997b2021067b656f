/*
 * Parsers here turn byte arrays, lnn values and whole input streams into messages; the loa
 * overloads add an extension registry.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Parses bytes into messages of one type. */
public interface lpr {
    lol parseFrom(byte[] data) throws lpc;

    lol parseFrom(byte[] data, loa registry) throws lpc;

    lol parse(byte[] data, loa registry) throws lpc;

    lol parseFrom(InputStream input) throws IOException;

    lol parseFrom(lnn data) throws lpc;
}
