/*
 * Checked IOException that CsvReader.readNext throws when the input ends inside an open quoted
 * field.
 */
package unnamed;

import java.io.IOException;

public final class CsvMalformedException extends IOException {

    private static final long serialVersionUID = 1;

    public CsvMalformedException() {
    }

    public CsvMalformedException(String message) {
        super(message);
    }
}
