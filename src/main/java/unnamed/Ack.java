/*
 * Declares a message type with no fields of its own. When the class loads, it registers its shared
 * default instance and an extension on TelephonyMetrics. dynamicMethod then answers the runtime's
 * numbered requests: a flag byte, message info, new instances, builders, the default instance and
 * a parser built on first use.
 */
package unnamed;

public final class Ack extends jcw implements ProtoMessageType {
	private static volatile ProtoParser PARSER;
	public static final Ack DEFAULT_INSTANCE = new Ack();
	public static final ExtensionInfo EXTENSION;

	static {
		registerDefaultInstance(Ack.class, DEFAULT_INSTANCE);
		EXTENSION = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1033, FieldType.MESSAGE);
	}

	private Ack() {}

	@Override
	public final Object dynamicMethod(int method, Object arg1) {
		switch (method - 1) {
		case 0: {
			return (byte) 1;
		}
		case 2: {
			return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
		}
		case 3: {
			return new Ack();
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
				synchronized (Ack.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		}
		// Codes with no case, such as 2, reach throw null, which throws NullPointerException.
		default: throw null;
		}
	}
}
