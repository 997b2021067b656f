/*
 * Message type with one public int, value, and a shared defaultInstance passed with the class to A
 * when the class loads. Its method a maps operation numbers to a marker byte, a jen built from the
 * default, a new instance, a jcr, the default itself, or a cached jcs.
 */
package unnamed;

public final class SatellitePointingInfoResponse extends jcw implements jed {
	public int value;
	private static volatile jej PARSER;

	public static final SatellitePointingInfoResponse defaultInstance;

	static {
		defaultInstance = new SatellitePointingInfoResponse();
		A(SatellitePointingInfoResponse.class, defaultInstance);
	}

	private SatellitePointingInfoResponse() {}
	
	@Override
    public final Object a(int operation, Object arg) {
		switch(operation - 1) {
		case 0:
			return (byte) 1;
		case 2:
			return new jen(defaultInstance, "", new Object[]{""});
		case 3:
			return new SatellitePointingInfoResponse();
		case 4:
			return new jcr(defaultInstance);
		case 5:
			return defaultInstance;
		case 6:
			// Created once under the class lock; the volatile PARSER lets later calls skip
			// locking.
			jej parser = PARSER;
			if (parser == null) {
				synchronized (SatellitePointingInfoResponse.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new jcs(defaultInstance);
						PARSER = parser;
					}
				}
			}
			return parser;
		}
		throw null;
	}
}
