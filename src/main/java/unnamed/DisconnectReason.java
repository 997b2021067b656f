/*
 * Immutable disconnect value made of two Optional causes, an extra message and two cause names,
 * all rejected by the constructor when null. isReportable picks one of the two names and checks it
 * against a flag-supplied exclusion list. equals and hashCode cover all five fields, while
 * toString combines only the strings.
 */
package unnamed;

import java.util.Optional;

import java.util.List;

public final class DisconnectReason {
    private final Optional disconnectCause;
    private final Optional preciseDisconnectCause;
    private final String extraMessage;
    public final String disconnectCauseName;
    public final String preciseDisconnectCauseName;

    public DisconnectReason(Optional disconnectCause, Optional preciseDisconnectCause, String extraMessage, String disconnectCauseName, String preciseDisconnectCauseName) {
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
        if (preciseDisconnectCauseName == null) {
            throw new NullPointerException("Null preciseDisconnectCauseName");
        }
        this.preciseDisconnectCauseName = preciseDisconnectCauseName;
    }

    public final boolean isReportable() {
        List excluded = BugreportConfigHolder.instance.getFlagSet().excludedDisconnectCauses().values;
        // The precise name is checked unless it is NO_DISCONNECT_CAUSE_AVAILABLE, NOT_VALID,
        // ERROR_UNSPECIFIED, or NORMAL with a cause name other than ERROR_UNSPECIFIED; in those
        // cases the cause name is checked instead. For example, precise NORMAL with cause
        // ERROR_UNSPECIFIED checks NORMAL, while precise NORMAL with cause LOCAL checks LOCAL. The
        // result is true when the checked name is not in the list.
        boolean reportable = !excluded.contains(!this.preciseDisconnectCauseName.equals("NO_DISCONNECT_CAUSE_AVAILABLE") && !this.preciseDisconnectCauseName.equals("NOT_VALID") && !this.preciseDisconnectCauseName.equals("ERROR_UNSPECIFIED") && (!this.preciseDisconnectCauseName.equals("NORMAL") || this.disconnectCauseName.equals("ERROR_UNSPECIFIED")) ? this.preciseDisconnectCauseName : this.disconnectCauseName);
        return reportable;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof DisconnectReason) {
            DisconnectReason that = (DisconnectReason) other;
            if (this.disconnectCause.equals(that.disconnectCause) && this.preciseDisconnectCause.equals(that.preciseDisconnectCause) && this.extraMessage.equals(that.extraMessage) && this.disconnectCauseName.equals(that.disconnectCauseName)) {
                if (this.preciseDisconnectCauseName.equals(that.preciseDisconnectCauseName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // The precise name's hash is XORed onto the multiplied chain of the other four fields;
        // every field that equals compares is included, so equal objects hash equally.
        return this.preciseDisconnectCauseName.hashCode() ^ ((((this.disconnectCause.hashCode() ^ 1000003) * 1000003 ^ this.preciseDisconnectCause.hashCode()) * 1000003 ^ this.extraMessage.hashCode()) * 1000003 ^ this.disconnectCauseName.hashCode()) * 1000003;
    }

    public final String toString() {
        String level2;
        String reason = this.disconnectCauseName;
        // An empty precise name or empty extra message is left out, so with both empty the result
        // is just the cause name; non-empty parts are joined by ErrorLogger.joinWithSeparator with
        // ", ".
        if (!this.preciseDisconnectCauseName.isEmpty()) {
            level2 = ErrorLogger.joinWithSeparator(this.preciseDisconnectCauseName, reason, ", ");
        } else {
            level2 = reason;
        }
        if (!this.extraMessage.isEmpty()) {
            return ErrorLogger.joinWithSeparator(this.extraMessage, level2, ", ");
        }
        return level2;
    }

    public DisconnectReason() {
        throw null;
    }
}
