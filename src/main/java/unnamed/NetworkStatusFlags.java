/*
 * Immutable value holding five boolean flags for airplane mode, SIM availability, mobile data,
 * data roaming and service coverage, with equals, hashCode and toString based on those values.
 */
package unnamed;

public final class NetworkStatusFlags extends ValueBase {

	public final boolean isAirplaneModeEnabled;
	public final boolean isSimUnavailable;
	public final boolean isMobileDataDisabled;
	public final boolean isDataRoamingDisabled;
	public final boolean isNetworkOutOfService;

	public NetworkStatusFlags(
			boolean isAirplaneModeEnabled,
			boolean isSimUnavailable,
			boolean isMobileDataDisabled,
			boolean isDataRoamingDisabled,
			boolean isNetworkOutOfService) {
		super(null);
		this.isAirplaneModeEnabled = isAirplaneModeEnabled;
		this.isSimUnavailable = isSimUnavailable;
		this.isMobileDataDisabled = isMobileDataDisabled;
		this.isDataRoamingDisabled = isDataRoamingDisabled;
		this.isNetworkOutOfService = isNetworkOutOfService;
	}

	/**
	 * Two instances are equal only when all five flags match; any argument that is not a
	 * NetworkStatusFlags, including null, gives false.
	 */
	@Override
	public final boolean equals(Object o) {
		if (o instanceof NetworkStatusFlags) {
			NetworkStatusFlags other = (NetworkStatusFlags) o;
			if (isAirplaneModeEnabled == other.isAirplaneModeEnabled
					&& isSimUnavailable == other.isSimUnavailable
					&& isMobileDataDisabled == other.isMobileDataDisabled
					&& isDataRoamingDisabled == other.isDataRoamingDisabled
					&& isNetworkOutOfService == other.isNetworkOutOfService) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Combines the five flag hashes in field order with a multiply-by-31 step, so instances that
	 * are equal under equals get equal hashes.
	 */
	@Override
	public final int hashCode() {
		int hash = Utils.hashOf(isAirplaneModeEnabled);
		return (((hash * 31 + Utils.hashOf(isSimUnavailable)) * 31
				+ Utils.hashOf(isMobileDataDisabled)) * 31
				+ Utils.hashOf(isDataRoamingDisabled)) * 31
				+ Utils.hashOf(isNetworkOutOfService);
	}

	/**
	 * Pairs each name with the value at the same index, so the names string and values array must
	 * stay in the same order; for example, all false gives elm[isAirplaneModeEnabled=false,
	 * isSimUnavailable=false, ...].
	 */
	@Override
	public final String toString() {
		Object[] values = {
				isAirplaneModeEnabled,
				isSimUnavailable,
				isMobileDataDisabled,
				isDataRoamingDisabled,
				isNetworkOutOfService};
		String[] names = "isAirplaneModeEnabled;isSimUnavailable;isMobileDataDisabled;isDataRoamingDisabled;isNetworkOutOfService"
				.split(";");
		StringBuilder builder = new StringBuilder("elm[");
		for (int i = 0; i < names.length; i++) {
			builder.append(names[i]);
			builder.append("=");
			builder.append(values[i]);
			if (i != names.length - 1) {
				builder.append(", ");
			}
		}
		return builder.append("]").toString();
	}
}
