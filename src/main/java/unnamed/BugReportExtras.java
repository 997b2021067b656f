package unnamed;

import android.content.Intent;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The extras that BugReportGenerator adds to its bug report deeplink intent: DEFAULT_EXTRAS on
 * every report, TELEPHONY_EXTRAS as well when the metrics database exists and
 * CMBugreport__include_database_extras is on. Each extra puts itself into the intent.
 *
 * <p>No file shows the names or values of these extras, so DEFAULT_EXTRAS holds none and
 * TELEPHONY_EXTRAS throws when it is put into an intent.
 */
public final class BugReportExtras {
    /** One extra of the bug report intent. */
    public interface Extra {
        void putInto(Intent intent);
    }

    public static final ImmutableList<Extra> DEFAULT_EXTRAS = ImmutableList.of();

    /** The telephony metrics database extra; its key and value are not shown anywhere. */
    public static final Extra TELEPHONY_EXTRAS = intent -> {
        throw new UnsupportedOperationException("telephony bug report extras are not known");
    };

    private BugReportExtras() {}

    /** Puts each extra of the list into the intent, in list order. */
    public static void addExtras(List<?> extras, Intent intent) {
        for (Object extra : extras) {
            ((Extra) extra).putInto(intent);
        }
    }
}
