/*
 * Wraps one nested SatellitePointingActivityInfo, plus a bitField, in a ProtoMessage-based type
 * that registers only its default instance and answers the runtime through dynamicMethod;
 * Report.clock holds one.
 */
package unnamed;

public final class TimeStamp extends ProtoMessage implements ProtoMessageType {
	private static volatile ProtoParser PARSER;
	public static final TimeStamp DEFAULT_INSTANCE = new TimeStamp();
	public int bitField;
	public SatellitePointingActivityInfo timestamp;

	static {
		registerDefaultInstance(TimeStamp.class, DEFAULT_INSTANCE);
	}

	private TimeStamp() {}

	@Override
	public final Object dynamicMethod(int method, Object arg1) {
		switch (method - 1) {
		case 0: {
			return (byte) 1;
		}
		case 2: {
			// The trailing comma after the last entry is allowed in a Java array initializer and
			// adds no element, so the array has two entries.
			Object[] info = {
				"","",
			};
			return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
		}
		case 3: {
			return new TimeStamp();
		}
		case 4: {
			return new MessageBuilder(DEFAULT_INSTANCE);
		}
		case 5: {
			return DEFAULT_INSTANCE;
		}
		case 6: {
			ProtoParser parser = PARSER;
			if (parser == null) {
				synchronized (TimeStamp.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		}
		default: throw null;
		}
	}
}
