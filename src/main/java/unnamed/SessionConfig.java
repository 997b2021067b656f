/*
 * Combines a BandKey header, a CallMetricsInfo2 detail and a list of items into one message served
 * through dynamicMethod. The static block registers the default instance and stores its
 * TelephonyMetrics extension in DESCRIPTOR. The info array passes ExtraMessage2.class to the
 * runtime, and the parser is built once.
 */
package unnamed;

public final class SessionConfig extends jcw implements ProtoMessageType {
	private static volatile ProtoParser PARSER;
	public static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
	public static final ExtensionInfo DESCRIPTOR;
	public int bitField;
	public BandKey header;
	public CallMetricsInfo2 detail;
	/**
	 * items starts as the shared EmptyProtoList.EMPTY object, not a separate list per instance.
	 */
	public ProtoList items = EmptyProtoList.EMPTY;

	static {
		registerDefaultInstance(SessionConfig.class, DEFAULT_INSTANCE);
		DESCRIPTOR = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1028, FieldType.MESSAGE);
	}

	private SessionConfig() {}

	@Override
	public final Object dynamicMethod(int method, Object arg1) {
		switch (method - 1) {
		case 0: {
			return (byte) 1;
		}
		case 2: {
			Object[] info = {
				"", "", ExtraMessage2.class, "", ""
			};
			return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
		}
		case 3: {
			return new SessionConfig();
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
				synchronized (SessionConfig.class) {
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
