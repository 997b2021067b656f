package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** A message that can be written out as bytes. */
public interface lpl extends lpm {
    byte[] j();

    lnn h();

    void i(OutputStream output) throws IOException;
}
