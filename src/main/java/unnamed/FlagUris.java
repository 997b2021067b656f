package unnamed;

import android.net.Uri;

/**
 * Where the settings-style flags that a FlagReader reads live; a change there is notified on
 * CONTENT_URI.
 */
public final class FlagUris {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private FlagUris() {}
}
