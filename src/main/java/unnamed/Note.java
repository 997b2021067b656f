/*
 * Wraps one string field, note, with a bitField as a message the runtime drives through
 * dynamicMethod. At class load it registers DEFAULT_INSTANCE and creates a TelephonyMetrics
 * extension, also published as dataServiceSwitch. The parser is built on first demand and shared.
 */
package unnamed;

public final class Note extends jcw implements ProtoMessageType {
	private static volatile ProtoParser PARSER;
	public static final Note DEFAULT_INSTANCE = new Note();
	public static final ExtensionInfo EXTENSION;
	/** The extension under the name the Stargate log writer attaches it by. */
	public static final ExtensionInfo dataServiceSwitch;
	public int bitField;
	public String note = "";

	static {
		registerDefaultInstance(Note.class, DEFAULT_INSTANCE);
		EXTENSION = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1026, FieldType.MESSAGE);
		// This runs after EXTENSION is built, so both fields hold the same object; swapping the
		// two lines would store null here.
		dataServiceSwitch = EXTENSION;
	}

	private Note() {}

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
			return new Note();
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
				synchronized (Note.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
						// PARSER is assigned only after construction, so threads reading the
						// volatile field see either null or a fully built parser.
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
