package unnamed;

import android.net.Uri;

/**
 * Holds the process-wide FlagReader, fixed when this class is first initialized.
 */
public final class FlagsHolder {

    public static final FlagReader flagReader;

    static {
        // Reading the field makes sure FlagUris is initialized first.
        Uri contentUri = FlagUris.CONTENT_URI;
        flagReader = FlagReaderRegistry.getReader();
    }
}
