package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The opener that ConfigStore2.open takes to read a downloaded file: it opens the file that the
 * URI names as an InputStream, which the caller closes.
 */
public class HttpDataSource {

    public Object open(File file) throws IOException {
        return new FileInputStream(file);
    }
}
