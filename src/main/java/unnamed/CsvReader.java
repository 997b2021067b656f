/*
 * Reads CSV records from a character stream, one logical row per readNext call, where a row spans
 * several physical lines while a quoted field stays open. State that must survive between lines
 * lives in a shared CsvParserConfig: the partial field text and the last field count. Each call
 * peeks for end of input, reads a line, splits it on commas while honoring quotes and backslash
 * escapes, and appends the fields to the row. iterator wraps readNext in a look-ahead
 * CsvRowIterator.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.zip.ZipException;

public final class CsvReader implements Closeable, Iterable {
    /**
     * Exception classes that the end-of-input peek rethrows. The match is on the exact class, so
     * any other IOException, subclasses included, is swallowed and read as end of input.
     */
    private static final List retryableExceptions;
    protected final BufferedReader reader;
    protected final CsvLineReader lineReader;
    protected final CsvParserConfig parser;
    protected final Locale locale;
    /**
     * Set to false once the peek sees end of input or a line read returns null, and never set back
     * to true.
     */
    protected boolean hasMore = true;
    protected boolean started;
    /**
     * lineCount counts physical lines and rowCount counts non-null rows, so a row spanning three
     * lines adds 3 to lineCount and 1 to rowCount.
     */
    protected long lineCount = 0;
    protected long rowCount = 0;

    static {
        Class[] clsArr = {CharacterCodingException.class, CharConversionException.class, UnsupportedEncodingException.class, UTFDataFormatException.class, ZipException.class, FileNotFoundException.class};
        retryableExceptions = Arrays.asList(clsArr);
    }

    public CsvReader(Reader reader) {
        CsvParserConfig csvParser = new CsvParserConfig(Locale.getDefault());
        Locale locale = Locale.getDefault();
        // Wraps the reader only if it is not already buffered. The peek below needs mark and
        // reset, and the line reader shares this same buffer.
        this.reader = (BufferedReader) (!(reader instanceof BufferedReader) ? new BufferedReader(reader) : reader);
        this.lineReader = new CsvLineReader(this.reader);
        this.parser = csvParser;
        this.locale = (Locale) Defaults.orDefault(locale, Locale.getDefault());
    }

    public final String[] readNext() {
        try {
            String[] result = null;
            CsvParserConfig csvParser;
            // Keeps reading lines while a quoted field is still open.
            do {
                boolean more;
                String line;
                boolean atEnd = true;
                try {
                    BufferedReader bufferedReader = this.reader;
                    // Peeks one character and rewinds, so the line reader still sees that
                    // character; a read of -1 means the stream is exhausted.
                    bufferedReader.mark(2);
                    int read = bufferedReader.read();
                    bufferedReader.reset();
                    atEnd = read == -1;
                } catch (IOException e) {
                    if (retryableExceptions.contains(e.getClass())) {
                        throw e;
                    }
                }
                if (atEnd) {
                    this.hasMore = false;
                    line = null;
                    more = false;
                } else {
                    if (!this.started) {
                        this.started = true;
                    }
                    line = this.lineReader.readLine();
                    if (line == null) {
                        this.hasMore = false;
                    } else {
                        this.lineCount++;
                    }
                    more = this.hasMore;
                    if (!more) {
                        line = null;
                    }
                }
                // Later passes run only while a partial field is pending, and that case throws
                // below. A normal return here therefore happens only on the first pass, with
                // result still null, which tells the caller the input is done.
                if (!more) {
                    CsvParserConfig pendingParser = this.parser;
                    if (pendingParser.hasValue()) {
                        // The error message shows at most 100 characters of the unfinished field.
                        String message = String.format(ResourceBundle.getBundle("opencsv", this.locale).getString("unterminated.quote"),
                                StringUtil.truncate(pendingParser.asString(), 100));
                        pendingParser.asString();
                        throw new CsvMalformedException(message);
                    }
                    incrementRowCount(result);
                    return result;
                }
                csvParser = this.parser;
                String[] fields;
                if (line != null) {
                    // Uses the previous line's field count as capacity; the initial -1, or a count
                    // of 0, falls back to the default capacity.
                    int expected = csvParser.index;
                    List list;
                    if (expected <= 0) {
                        list = new ArrayList();
                    } else {
                        list = new ArrayList(expected);
                    }
                    FragmentCopier copier = new FragmentCopier(line);
                    Object pending = csvParser.value;
                    boolean inQuotes = false;
                    boolean inField;
                    // A pending partial field is put back into the output and parsing resumes
                    // inside quotes, so the newline it ends with becomes part of the field.
                    if (pending != null) {
                        copier.outputBuilder().append((String) pending);
                        csvParser.value = null;
                        inQuotes = true;
                        inField = true;
                    } else {
                        inField = false;
                    }
                    while (true) {
                        if (!inField) {
                            inQuotes = false;
                            inField = true;
                            continue;
                        }
                        // At end of line, a field still inside quotes is saved with a newline as
                        // pending text and left out of this line's fields; otherwise the last
                        // field is added. For the lines a,"b and c",d the first pass yields [a]
                        // with pending text b plus a newline, and the second pass yields [b
                        // newline c, d].
                        if (copier.position >= ((String) copier.input).length()) {
                            if (inQuotes) {
                                copier.outputBuilder().append('\n');
                                csvParser.value = copier.currentOutput();
                            } else {
                                csvParser.strict = false;
                                String field = copier.takeOutput();
                                field.isEmpty();
                                list.add(field);
                            }
                            csvParser.index = list.size();
                            fields = (String[]) list.toArray(new String[list.size()]);
                            break;
                        }
                        char next = copier.nextChar();
                        // The backslash itself is never kept. When shouldQuote allows it, a
                        // following quote or backslash is consumed and appended; a backslash
                        // before a letter is dropped and the letter is kept on the next pass.
                        if (next == '\\') {
                            if (csvParser.shouldQuote(inQuotes) && line.length() > copier.position) {
                                char escaped = line.charAt(copier.position);
                                if (CsvParserConfig.isQuoteChar(escaped) || escaped == '\\') {
                                    copier.nextChar();
                                    copier.appendCurrent();
                                }
                            }
                            continue;
                        }
                        if (next == '\"') {
                            // Two quotes in a row count as one literal quote when shouldQuote
                            // allows it.
                            if (csvParser.shouldQuote(inQuotes) && line.length() > copier.position
                                    && CsvParserConfig.isQuoteChar(line.charAt(copier.position))) {
                                copier.nextChar();
                                copier.appendCurrent();
                            } else {
                                inQuotes = !inQuotes;
                                copier.isOutputEmpty();
                                int position = copier.position;
                                // position already points past the quote, so position - 2 is the
                                // character before it and position is the one after it. The quote
                                // is kept as text only when it is the fourth character or later
                                // with no comma on either side, as in abc"d.
                                if (position > 3 && line.charAt(position - 2) != ',' && line.length() > position
                                        && line.charAt(position) != ',') {
                                    // Whitespace collected before the quote is dropped
                                    boolean blank = false;
                                    if (!copier.isOutputEmpty()) {
                                        CharSequence output = copier.currentOutput();
                                        int marker = StringUtil.marker;
                                        if (output != null) {
                                            blank = true;
                                            int outputLength = output.length();
                                            for (int k = 0; k < outputLength; k++) {
                                                if (!Character.isWhitespace(output.charAt(k))) {
                                                    blank = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    if (blank) {
                                        copier.clearOutput();
                                    } else {
                                        copier.appendCurrent();
                                    }
                                }
                            }
                            // strict flips on every quote, doubled ones included. It becomes true
                            // when a character is kept and false when a field ends.
                            csvParser.strict = !csvParser.strict;
                            continue;
                        }
                        // Outside quotes a comma ends the field; inside quotes it is kept as text
                        // and the field stays quoted.
                        if (next == ',') {
                            if (!inQuotes) {
                                String field = copier.takeOutput();
                                field.isEmpty();
                                list.add(field);
                                csvParser.strict = false;
                                inField = false;
                                continue;
                            }
                            inQuotes = true;
                        }
                        copier.appendCurrent();
                        csvParser.strict = true;
                    }
                } else {
                    Object pending = csvParser.value;
                    if (pending != null) {
                        csvParser.value = null;
                        fields = new String[]{(String) pending};
                    } else {
                        fields = null;
                    }
                }
                // Appends this line's fields to those of earlier lines of the same row, so 1
                // earlier field plus 2 new fields gives a 3-element row.
                int length = fields.length;
                if (length > 0) {
                    if (result == null) {
                        result = fields;
                    } else {
                        int existing = result.length;
                        String[] merged = new String[existing + length];
                        System.arraycopy(result, 0, merged, 0, existing);
                        System.arraycopy(fields, 0, merged, existing, length);
                        result = merged;
                    }
                }
            } while (csvParser.hasValue());
            incrementRowCount(result);
            return result;
        } catch (Throwable error) {
            // Rethrows the original exception, such as CsvMalformedException or a stream
            // IOException, without wrapping, even though readNext declares none. sneakyThrow never
            // returns; the throw only satisfies the compiler.
            throw sneakyThrow(error);
        }
    }

    protected final void incrementRowCount(String[] row) {
        if (row != null) {
            this.rowCount++;
        }
    }

    @Override
    public final void close() throws IOException {
        this.reader.close();
    }

    @Override
    public final Iterator iterator() {
        try {
            // readNext may rethrow an undeclared IOException
            if (false) {
                throw (IOException) null;
            }
            // The constructor reads the first row at once, so an empty input gives an iterator
            // whose hasNext is false. An IOException from that read, CsvMalformedException
            // included, surfaces wrapped in a RuntimeException.
            CsvRowIterator csvRowIterator = new CsvRowIterator(this);
            // Copies the reader's locale so that remove reports its error in the same language.
            csvRowIterator.locale = (Locale) Defaults.orDefault(this.locale, Locale.getDefault());
            return csvRowIterator;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
