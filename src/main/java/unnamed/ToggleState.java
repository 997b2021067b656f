/*
 * Carries one boolean, enabled, with a bitField as a message the runtime reaches through
 * dynamicMethod. Loading the class registers the default instance and builds a TelephonyMetrics
 * extension. The parser is created lazily and shared.
 */
package unnamed;

public final class ToggleState extends jcw implements ProtoMessageType {
	private static volatile ProtoParser PARSER;
	public static final ToggleState DEFAULT_INSTANCE = new ToggleState();
	public static final ExtensionInfo EXTENSION;
	public int bitField;
	public boolean enabled;

	static {
		registerDefaultInstance(ToggleState.class, DEFAULT_INSTANCE);
		EXTENSION = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1021, FieldType.MESSAGE);
	}

	private ToggleState() {}

	@Override
	public final Object dynamicMethod(int method, Object arg1) {
		switch (method - 1) {
		case 0: {
			return (byte) 1;
		}
		case 2: {
			Object[] info = {
				"", ""
			};
			return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
		}
		case 3: {
			// Code 4 yields a new instance with enabled false, distinct from the DEFAULT_INSTANCE
			// that code 6 returns.
			return new ToggleState();
		}
		case 4: {
			return new jcr(DEFAULT_INSTANCE);
		}
		case 5: {
			return DEFAULT_INSTANCE;
		}
		case 6: {
			ProtoParser parser = PARSER;
			if (parser == null) {
				synchronized (ToggleState.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		}
		// Any code without a case, such as 0 or 8, throws NullPointerException through throw null.
		default: throw null;
		}
	}
}
