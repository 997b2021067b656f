/*
 * Holds a disconnect's network cause and its detail, an extra message and two cause names.
 * Equality covers all five fields, while toString joins only the three strings through
 * joinMessages.
 */
package unnamed;

import java.util.Optional;

/**
 * Immutable description of a call disconnect, combining several fields into one canonical structure.
 */
public final class DisconnectDescription {
    public final String disconnectCauseName;
    public final String extraMessage;
    private final Optional networkCause;
    private final Optional networkCauseDetail;
    public final String preciseDisconnectCauseName;

    public DisconnectDescription() {
        // Always throws NullPointerException; instances come only from the five-argument
        // constructor.
        throw null;
    }

    /**
     * Returns a canonical human-readable message constructed from several disconnect descriptions joined
     * together.
     */
    public static String joinMessages(String disconnectCauseName, String preciseDisconnectCauseName, String extraMessage) {
        // Empty parts are skipped: with an empty precise name and an empty extra message, the
        // result is disconnectCauseName alone. A null argument throws NullPointerException from
        // isEmpty.
        if (!preciseDisconnectCauseName.isEmpty()) {
            disconnectCauseName = StringConcat.prefixString(preciseDisconnectCauseName, disconnectCauseName, ", ");
        }
        return !extraMessage.isEmpty() ? StringConcat.prefixString(extraMessage, disconnectCauseName, ", ") : disconnectCauseName;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DisconnectDescription) {
            DisconnectDescription disconnectDescription = (DisconnectDescription) o;
            return this.networkCause.equals(disconnectDescription.networkCause) && this.networkCauseDetail.equals(disconnectDescription.networkCauseDetail) && this.extraMessage.equals(disconnectDescription.extraMessage) && this.disconnectCauseName.equals(disconnectDescription.disconnectCauseName) && this.preciseDisconnectCauseName.equals(disconnectDescription.preciseDisconnectCauseName);
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the same five fields as equals using the multiplier 1000003, so equal objects hash
        // equally.
        return ((((((((this.networkCause.hashCode() ^ 1000003) * 1000003) ^ this.networkCauseDetail.hashCode()) * 1000003) ^ this.extraMessage.hashCode()) * 1000003) ^ this.disconnectCauseName.hashCode()) * 1000003) ^ this.preciseDisconnectCauseName.hashCode();
    }

    public final String toString() {
        // networkCause and networkCauseDetail never appear in this text, so two unequal objects
        // can print the same.
        return joinMessages(this.disconnectCauseName, this.preciseDisconnectCauseName, this.extraMessage);
    }

    public DisconnectDescription(Optional optional, Optional optional2, String str, String str2, String str3) {
        this.networkCause = optional;
        this.networkCauseDetail = optional2;
        // Only extraMessage and disconnectCauseName are null-checked; the two Optionals and the
        // precise name are stored as given.
        if (str == null) {
            throw new NullPointerException("Null extraMessage");
        }
        this.extraMessage = str;
        if (str2 == null) {
            throw new NullPointerException("Null disconnectCauseName");
        }
        this.disconnectCauseName = str2;
        this.preciseDisconnectCauseName = str3;
    }
}
