package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** The coded input under another version's name; see {@link lnr}. */
public class ProtoInputStream extends lnr {
    ProtoInputStream(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    /** A coded input over the whole stream. */
    public static CodedReader newInstance(InputStream input) throws IOException {
        return T(input);
    }

    public static CodedReader fromStream(InputStream input) throws IOException {
        return T(input);
    }
}
