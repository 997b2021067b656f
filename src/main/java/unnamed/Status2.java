/*
 * Bundles a boolean and an int with a bitField as a ProtoMessage-based type served through
 * dynamicMethod. It registers only its default instance, builds no extension, and is held by
 * Request2.status.
 */
package unnamed;

public final class Status2 extends ProtoMessage implements ProtoMessageType {
	private static volatile ProtoParser PARSER;
	public static final Status2 DEFAULT_INSTANCE = new Status2();
	public int bitField;
	public boolean enabled;
	public int level;

	static {
		registerDefaultInstance(Status2.class, DEFAULT_INSTANCE);
	}

	private Status2() {}

	@Override
	public final Object dynamicMethod(int method, Object arg1) {
		// The switch subtracts one first, so code 1 lands on case 0 and returns the byte 1.
		switch (method - 1) {
		case 0: {
			return (byte) 1;
		}
		case 2: {
			Object[] info = {
				"","","", EventCodeCheck.CATEGORY_12
			};
			return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
		}
		case 3: {
			return new Status2();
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
				synchronized (Status2.class) {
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
