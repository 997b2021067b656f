/*
 * Groups nested metrics, clock, service-state, summary and extra messages with two int fields into
 * one message served to the runtime through dynamicMethod. Class load registers the default
 * instance and builds a TelephonyMetrics extension, kept here in DESCRIPTOR rather than EXTENSION.
 * The parser is created lazily.
 */
package unnamed;

public final class Report extends jcw implements ProtoMessageType {
	private static volatile ProtoParser PARSER;
	public static final Report DEFAULT_INSTANCE = new Report();
	public static final ExtensionInfo DESCRIPTOR;
	public int bitField;
	public ReportMessage metrics;
	public TimeStamp clock;
	public ServiceState3 service;
	public ModemMetrics2 summary;
	public ExtraInfo extra;
	public int flags;
	public int code;

	static {
		registerDefaultInstance(Report.class, DEFAULT_INSTANCE);
		DESCRIPTOR = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1025, FieldType.MESSAGE);
	}

	private Report() {}

	@Override
	public final Object dynamicMethod(int method, Object arg1) {
		switch (method - 1) {
		case 0: {
			return (byte) 1;
		}
		case 2: {
			// A new array ending in EventCodeCheck.CATEGORY_13 is built each time this code is
			// requested.
			Object[] info = {
				"","","","","","","","", EventCodeCheck.CATEGORY_13
			};
			return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
		}
		case 3: {
			// Returns a fresh instance, unlike code 6, which hands back the shared
			// DEFAULT_INSTANCE.
			return new Report();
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
				synchronized (Report.class) {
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
