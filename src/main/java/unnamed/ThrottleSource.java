package unnamed;

public enum ThrottleSource implements lop {
	UNKNOWN_VALUE_TYPE(0),
	MOBILITY(1),
	BATTERY(2),
	THERMAL(3),
	SCREEN(4);
	
	public final int number;
	/** The number under the name other callers read. */
	public final int value;
	
	@Override
	public final int a() {
		return number;
	}
	
	@Override
	public final String toString() {
		return Integer.toString(a());
	}
	
	ThrottleSource(int n) {
		number = n;
		value = n;
	}
}
