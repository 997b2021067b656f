/*
 * Value type for one geofence transition, compared and hashed by the transition int alone.
 * toString shows 1 as ENTER and every other value as EXIT, so 2 prints
 * GeofenceEvent(transition=EXIT).
 */
package unnamed;

public final class GeofenceEvent {
    public final int transition;

    public GeofenceEvent(int i) {
        this.transition = i;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeofenceEvent)) {
            return false;
        }
        GeofenceEvent event = (GeofenceEvent) other;
        return this.transition == event.transition;
    }

    public final int hashCode() {
        int i = this.transition;
        ErrorLogger.checkValue(i);
        return i;
    }

    public final String toString() {
        return "GeofenceEvent(transition=" + (this.transition != 1 ? "EXIT" : "ENTER") + ")";
    }
}
