/*
 * Look-ahead iterator over CsvReader rows. The constructor reads the first row, next hands back
 * the held row and reads the following one, and hasNext only checks whether the held row is null.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;

public final class CsvRowIterator implements Iterator {
    private final CsvReader reader;
    public Locale locale = Locale.getDefault();
    private String[] nextLine;

    public CsvRowIterator(CsvReader csvReader) {
        this.reader = csvReader;
        this.nextLine = csvReader.readNext();
    }

    @Override
    public final boolean hasNext() {
        return this.nextLine != null;
    }

    @Override
    public final Object next() {
        // Past the end the held row is null, so next returns null rather than throwing
        // NoSuchElementException.
        String[] current = this.nextLine;
        try {
            // readNext may rethrow an undeclared IOException
            if (false) {
                throw (IOException) null;
            }
            this.nextLine = this.reader.readNext();
            return current;
        } catch (IOException e) {
            // An IOException from readNext becomes a NoSuchElementException that keeps the
            // original as its cause.
            NoSuchElementException noSuchElementException = new NoSuchElementException(e.getLocalizedMessage());
            noSuchElementException.initCause(e);
            throw noSuchElementException;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(ResourceBundle.getBundle("opencsv", this.locale).getString("read.only.iterator"));
    }
}
