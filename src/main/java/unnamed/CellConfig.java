/*
 * Holds a nested cell summary and config state, several int fields and two indexes, plus a
 * bitField, and connects them to the runtime through dynamicMethod. Loading the class registers
 * DEFAULT_INSTANCE and builds an extension on TelephonyMetrics. The parser is created once, on
 * first request, and cached in PARSER.
 */
package unnamed;

public final class CellConfig extends jcw implements ProtoMessageType {
	private static volatile ProtoParser PARSER;
	public static final CellConfig DEFAULT_INSTANCE = new CellConfig();
	public static final ExtensionInfo EXTENSION;
	public int bitField;
	public CellSummary cell;
	public int frequency;
	public int bandwidth;
	public int priority;
	public ConfigState config;
	public int rank;
	/**
	 * Both indexes start at -1 rather than 0, so a fresh instance from code 4 carries -1 in each
	 * while the other ints are 0.
	 */
	public int startIndex = -1;
	public int endIndex = -1;

	static {
		registerDefaultInstance(CellConfig.class, DEFAULT_INSTANCE);
		EXTENSION = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1009, FieldType.MESSAGE);
	}

	private CellConfig() {}

	@Override
	public final Object dynamicMethod(int method, Object arg1) {
		switch (method - 1) {
		case 0: {
			return (byte) 1;
		}
		case 2: {
			// A new info array, with entries from ServiceDescriptorHolder, EventCodeCheck and
			// ProtoConstants, is built on every request for this code.
			Object[] info = {
				"","","","", ServiceDescriptorHolder.DESCRIPTOR,"","","", EventCodeCheck.CATEGORY_9,"", EventCodeCheck.CATEGORY_1,"",ProtoConstants.VALUE
			};
			return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
		}
		case 3: {
			return new CellConfig();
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
				synchronized (CellConfig.class) {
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
