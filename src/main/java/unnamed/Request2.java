/*
 * Pairs a nested Status2 and a LocationInfo with a bitField in a message the runtime drives
 * through dynamicMethod. The static block registers DEFAULT_INSTANCE and a TelephonyMetrics
 * extension. The parser is built from the default instance on first request.
 */
package unnamed;

public final class Request2 extends jcw implements ProtoMessageType {
	private static volatile ProtoParser PARSER;
	public static final Request2 DEFAULT_INSTANCE = new Request2();
	public static final ExtensionInfo EXTENSION;
	public int bitField;
	public Status2 status;
	public LocationInfo location;

	static {
		registerDefaultInstance(Request2.class, DEFAULT_INSTANCE);
		EXTENSION = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1010, FieldType.MESSAGE);
	}

	private Request2() {}

	@Override
	public final Object dynamicMethod(int method, Object arg1) {
		switch (method - 1) {
		case 0: {
			return (byte) 1;
		}
		case 2: {
			Object[] info = {
				"","",""
			};
			return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
		}
		case 3: {
			return new Request2();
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
				// Locking on the class object and checking again means two threads racing here
				// store a single parser, not two.
				synchronized (Request2.class) {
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
