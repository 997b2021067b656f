package unnamed;

import android.util.Log;
import java.util.Locale;

/**
 * The logger of the bundled Play Store client (the Play Store package check and the integrity
 * token requests): it writes under the "PlayCore" log tag, each message led by the tag of the
 * part that logs it, and formats the message only when the level is on.
 */
public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    /** Logs at info level. */
    public final void log(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }

    /** The message with its arguments filled in, led by the tag. */
    public static String format(String tag, String message, Object[] args) {
        if (args.length > 0) {
            message = String.format(Locale.US, message, args);
        }
        return tag + " : " + message;
    }
}
