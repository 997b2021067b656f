/*
 * Carries a single text field alongside a bitField and exposes it through the runtime's
 * dynamicMethod protocol. Class loading registers the default instance and creates one extension
 * on TelephonyMetrics, published under two field names. The parser is built lazily from the
 * default instance.
 */
package unnamed;

public final class Label2 extends jcw implements ProtoMessageType {
	private static volatile ProtoParser PARSER;
	public static final Label2 DEFAULT_INSTANCE = new Label2();
	public static final ExtensionInfo EXTENSION;
	/** The extension under the name the SCONE log writer attaches it by. */
	public static final ExtensionInfo cellularServiceState;
	public int bitField;
	public String text = "";

	static {
		registerDefaultInstance(Label2.class, DEFAULT_INSTANCE);
		EXTENSION = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1027, FieldType.MESSAGE);
		// Both names now refer to the same ExtensionInfo object; this line must follow the one
		// above, or it would copy null.
		cellularServiceState = EXTENSION;
	}

	private Label2() {}

	@Override
	public final Object dynamicMethod(int method, Object arg1) {
		switch (method - 1) {
		case 0: {
			return (byte) 1;
		}
		case 2: {
			Object[] info = {
				"",""
			};
			return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
		}
		case 3: {
			return new Label2();
		}
		case 4: {
			return new jcr(DEFAULT_INSTANCE);
		}
		case 5: {
			return DEFAULT_INSTANCE;
		}
		case 6: {
			// Reading the volatile field once into a local lets the common path, with the parser
			// already set, skip the lock entirely.
			ProtoParser parser = PARSER;
			if (parser == null) {
				synchronized (Label2.class) {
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
