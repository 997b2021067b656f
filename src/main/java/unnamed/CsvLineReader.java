package unnamed;

import java.io.BufferedReader;
import java.io.IOException;

/** Reads the CSV reader's input one line at a time, without its line terminator. */
public final class CsvLineReader {
    private final BufferedReader reader;

    public CsvLineReader(BufferedReader reader) {
        this.reader = reader;
    }

    /** The next line, or null at the end of the input. */
    public final String readLine() throws IOException {
        return reader.readLine();
    }
}
