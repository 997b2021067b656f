/*
 * Keeps two booleans, four ints and a long, plus a bitField, as a ProtoMessage-based type served
 * through dynamicMethod. Unlike most classes here, it registers only its default instance and
 * builds no TelephonyMetrics extension; Report.service holds one as a nested field.
 */
package unnamed;

public final class ServiceState3 extends ProtoMessage implements ProtoMessageType {
	private static volatile ProtoParser PARSER;
	public static final ServiceState3 DEFAULT_INSTANCE = new ServiceState3();
	public int bitField;
	public boolean enabled;
	public boolean active;
	public int errorCode;
	public int retryCount;
	public int sequence;
	public int slot;
	public long timeoutMillis;

	static {
		registerDefaultInstance(ServiceState3.class, DEFAULT_INSTANCE);
	}

	private ServiceState3() {}

	@Override
	public final Object dynamicMethod(int method, Object arg1) {
		switch (method - 1) {
		case 0: {
			return (byte) 1;
		}
		case 2: {
			Object[] info = {
				"","","","", EventCodeCheck.CATEGORY_14,"","","",""
			};
			return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
		}
		case 3: {
			// The new instance has every field at its Java default, false, 0 or 0L, since none has
			// an initializer.
			return new ServiceState3();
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
				synchronized (ServiceState3.class) {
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
