package unnamed;

/** Overall data availability status. */
public enum DataStatusType {
	/* Unknown status */
	UNKNOWN,
	/* Limited service */
	LIMITED_SERVICE,
	/* Out of service */
	OUT_OF_SERVICE,
	/* Airplane mode is on */
	AIRPLANE_MODE,
	/* Data is disabled */
	DATA_DISABLED,
	/* Data is available */
	DATA_AVAILABLE,
	/* Data stall is ongoing */
	DATA_STALL,
	/* PS data domain not allowed */
	DATA_DISCONNECTED_PS;
}
