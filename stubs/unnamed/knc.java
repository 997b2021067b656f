/*
 * Stand-in for flogger's simple message formatter (com.google.common.flogger.backend.
 * SimpleMessageFormatter) as the bundled Nimbus backend copy names it: b says whether a statement
 * must be formatted, a is its literal message.
 */
package unnamed;

import com.google.common.flogger.backend.MetadataProcessor;
import com.google.common.flogger.backend.SimpleMessageFormatter;

import java.util.Set;

public final class knc {
    private knc() {
    }

    @SuppressWarnings("unchecked")
    public static boolean b(kmb logData, MetadataProcessor metadata, Set keysToIgnore) {
        return SimpleMessageFormatter.mustBeFormatted(logData.data, metadata, keysToIgnore);
    }

    public static String a(kmb logData) {
        return SimpleMessageFormatter.getLiteralLogMessage(logData.data);
    }
}
