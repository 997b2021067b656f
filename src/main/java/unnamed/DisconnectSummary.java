/*
 * Immutable disconnect value whose reportability is judged on a text summary. shouldReport turns
 * the cause name into the full formatted description when flags list that cause as expanded. It
 * then reports unless the resulting string is on the excluded list. toString returns the same
 * formatted description, and equals and hashCode use all five fields.
 */
package unnamed;

import java.util.Optional;

import java.util.List;

public final class DisconnectSummary {
    private final Optional disconnectCause;
    private final Optional preciseDisconnectCause;
    private final String extraMessage;
    private final String disconnectCauseName;
    private final String preciseDisconnectCauseName;

    public DisconnectSummary(Optional disconnectCause, Optional preciseDisconnectCause, String extraMessage, String disconnectCauseName, String preciseDisconnectCauseName) {
        if (disconnectCause == null) {
            throw new NullPointerException("Null disconnectCause");
        }
        this.disconnectCause = disconnectCause;
        if (preciseDisconnectCause == null) {
            throw new NullPointerException("Null preciseDisconnectCause");
        }
        this.preciseDisconnectCause = preciseDisconnectCause;
        if (extraMessage == null) {
            throw new NullPointerException("Null extraMessage");
        }
        this.extraMessage = extraMessage;
        if (disconnectCauseName == null) {
            throw new NullPointerException("Null disconnectCauseName");
        }
        this.disconnectCauseName = disconnectCauseName;
        // Unlike the other four fields, this one is stored without a null check. toString, equals,
        // hashCode and shouldReport for expanded causes call methods on it, so it must be non-null
        // for them to work.
        this.preciseDisconnectCauseName = preciseDisconnectCauseName;
    }

    /**
     * The precise name and cause name are joined by joinWithSeparator only when the precise name
     * is non-empty. A non-empty extra is appended after ", " with each ';' replaced by the four
     * characters \x3b. For example, ("LOCAL", "", "a;b") gives "LOCAL, a\x3bb", so the extra adds
     * no semicolons.
     */
    private static String formatDescription(String causeName, String preciseName, String extra) {
        String desc = causeName;
        if (!preciseName.isEmpty()) {
            desc = ErrorLogger.joinWithSeparator(preciseName, causeName, ", ");
        }
        if (!extra.isEmpty()) {
            return desc + ", " + extra.replace(";", "\\x3b");
        }
        return desc;
    }

    /**
     * Both flag lists are checked by exact string membership. An unexpanded cause such as LOCAL is
     * excluded only if LOCAL itself is listed, while an expanded one must match its whole
     * formatted description.
     */
    public final boolean shouldReport() {
        BugreportConfigHolder instance = BugreportConfigHolder.instance;
        List broadList = instance.getFlagSet().excludedDisconnectSummaries().values;
        List regexList = instance.getFlagSet().expandedDisconnectCauses().values;
        String input = this.disconnectCauseName;
        if (regexList.contains(input)) {
            String extraMessage2 = this.extraMessage;
            String formatDescription = formatDescription(input, this.preciseDisconnectCauseName, extraMessage2);
            input = formatDescription;
        }
        boolean reportable = !broadList.contains(input);
        return reportable;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof DisconnectSummary) {
            DisconnectSummary that = (DisconnectSummary) other;
            if (this.disconnectCause.equals(that.disconnectCause) && this.preciseDisconnectCause.equals(that.preciseDisconnectCause) && this.extraMessage.equals(that.extraMessage) && this.disconnectCauseName.equals(that.disconnectCauseName)) {
                if (this.preciseDisconnectCauseName.equals(that.preciseDisconnectCauseName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // The precise name's hash is XORed onto the multiplied chain of the other four fields, so
        // every field that equals compares affects the hash.
        return this.preciseDisconnectCauseName.hashCode() ^ ((((this.disconnectCause.hashCode() ^ 1000003) * 1000003 ^ this.preciseDisconnectCause.hashCode()) * 1000003 ^ this.extraMessage.hashCode()) * 1000003 ^ this.disconnectCauseName.hashCode()) * 1000003;
    }

    public final String toString() {
        return formatDescription(this.disconnectCauseName, this.preciseDisconnectCauseName, this.extraMessage);
    }

    public DisconnectSummary() {
        throw null;
    }
}
