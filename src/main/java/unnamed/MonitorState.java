/*
 * Pairs a GeofenceStore with a ChangedGeofences in final fields, with equality, hash and text
 * derived from both.
 */
package unnamed;

public final class MonitorState {

	public final GeofenceStore manager;
	public final ChangedGeofences change;

	public MonitorState(GeofenceStore manager, ChangedGeofences change) {
		this.manager = manager;
		this.change = change;
	}

	/**
	 * The same reference is equal, and anything that is not a MonitorState, null included, is
	 * unequal. Otherwise both fields must match under nmc.d.
	 */
	public final boolean equals(Object o) {
		if (this != o) {
			if (!(o instanceof MonitorState)) {
				return false;
			} else {
				MonitorState other = (MonitorState) o;
				if (!nmc.d(manager, other.manager)) {
					return false;
				} else if (!nmc.d(change, other.change)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Calls each field's hashCode directly, so a null field throws NullPointerException. Example:
	 * field hashes 2 and 5 give 2 * 31 + 5 = 67.
	 */
	public final int hashCode() {
		int baseHashCode1 = manager.hashCode();
		int baseHashCode2 = change.hashCode();
		return baseHashCode1 * 31 + baseHashCode2;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("MonitorState(manager=");
		sb.append(manager);
		sb.append(", change=");
		sb.append(change);
		sb.append(')');
		return sb.toString();
	}

}
