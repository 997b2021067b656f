/*
 * Immutable record of one diagnostics notification event: an event type code, a carrier ID, a
 * count and the milliseconds since the previous notification. All four primitives are compared
 * with == in equals and folded into hashCode in declaration order.
 */
package unnamed;

public final class DiagnosticsNotificationEvent extends ApnProtocolUtil {
    public final int notificationEventType;
    public final int carrierId;
    public final int count;
    public final long durationSinceLastNotificationMs;

    public DiagnosticsNotificationEvent(int notificationEventType, int carrierId, int count, long durationSinceLastNotificationMs) {
        super(null);
        this.notificationEventType = notificationEventType;
        this.carrierId = carrierId;
        this.count = count;
        this.durationSinceLastNotificationMs = durationSinceLastNotificationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DiagnosticsNotificationEvent)) {
            return false;
        }

        if(this.notificationEventType != ((DiagnosticsNotificationEvent)other).notificationEventType) {
            return false;
        }

        if(this.carrierId != ((DiagnosticsNotificationEvent)other).carrierId) {
            return false;
        }

        if(this.count != ((DiagnosticsNotificationEvent)other).count) {
            return false;
        }

        if(this.durationSinceLastNotificationMs != ((DiagnosticsNotificationEvent)other).durationSinceLastNotificationMs) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, type 1, carrier 2 and count 3 give ((1*31+2)*31+3)*31 = 31806, and then
        // ProtoEnums.longHashCode of the duration is added. The int arithmetic wraps silently on
        // overflow.
        return ((this.notificationEventType * 0x1F + this.carrierId) * 0x1F + this.count) * 0x1F + ProtoEnums.longHashCode(this.durationSinceLastNotificationMs);
    }

    @Override
    public final String toString() {
        return "DiagnosticsNotificationEvent(notificationEventType=" + this.notificationEventType + ", carrierId=" + this.carrierId + ", count=" + this.count + ", durationSinceLastNotificationMs=" + this.durationSinceLastNotificationMs + ")";
    }
}
