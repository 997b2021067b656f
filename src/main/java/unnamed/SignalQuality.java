/*
 * Holds three int readings with a bitField, as a message served to the runtime through
 * dynamicMethod. Loading the class registers DEFAULT_INSTANCE and creates a TelephonyMetrics
 * extension. Its message info passes EventCodeCheck.CATEGORY_10 three times, and the parser is
 * cached after first use.
 */
package unnamed;

public final class SignalQuality extends jcw implements ProtoMessageType {
	private static volatile ProtoParser PARSER;
	public static final SignalQuality DEFAULT_INSTANCE = new SignalQuality();
	public static final ExtensionInfo EXTENSION;
	public int bitField;
	/**
	 * Starting at -1 rather than 0 means a freshly made instance, such as one from code 4, carries
	 * -1 in all three readings.
	 */
	public int signal = -1;
	public int quality = -1;
	public int level = -1;

	static {
		registerDefaultInstance(SignalQuality.class, DEFAULT_INSTANCE);
		EXTENSION = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1008, FieldType.MESSAGE);
	}

	private SignalQuality() {}

	@Override
	public final Object dynamicMethod(int method, Object arg1) {
		switch (method - 1) {
		case 0: {
			return (byte) 1;
		}
		case 2: {
			Object[] info = {
					"", "", EventCodeCheck.CATEGORY_10, "", EventCodeCheck.CATEGORY_10, "", EventCodeCheck.CATEGORY_10
				};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
		}
		case 3: {
			return new SignalQuality();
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
				synchronized (SignalQuality.class) {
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
