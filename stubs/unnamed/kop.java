/*
 * Stand-in for flogger's base message formatter (com.google.common.flogger.backend.
 * BaseMessageFormatter) as the bundled Nimbus backend copy names it: e appends the formatted message.
 */
package unnamed;

import com.google.common.flogger.backend.BaseMessageFormatter;

public final class kop {
    private kop() {
    }

    public static StringBuilder e(kmb logData, StringBuilder out) {
        return BaseMessageFormatter.appendFormattedMessage(logData.data, out);
    }
}
