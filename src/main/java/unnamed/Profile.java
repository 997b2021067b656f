/*
 * Describes a message with two nested messages, three int fields and nine list fields, connected
 * to the runtime through dynamicMethod. The static block registers the default instance and a
 * TelephonyMetrics extension. When the runtime asks for message info, it receives Class objects
 * alongside other entries, and the parser is created once and cached.
 */
package unnamed;

public final class Profile extends jcw implements ProtoMessageType {
	private static volatile ProtoParser PARSER;
	public static final Profile DEFAULT_INSTANCE = new Profile();
	public static final ExtensionInfo EXTENSION;
	public int bitField;
	public ConfigMessage3 config;
	public InfoMessage info;
	public int offset;
	public int limit;
	public int count;
	/**
	 * All nine lists start out pointing to the same shared EmptyProtoList.EMPTY object rather than
	 * to separate lists per instance.
	 */
	public ProtoList alpha = EmptyProtoList.EMPTY;
	public ProtoList beta = EmptyProtoList.EMPTY;
	public ProtoList gamma = EmptyProtoList.EMPTY;
	public ProtoList delta = EmptyProtoList.EMPTY;
	public ProtoList epsilon = EmptyProtoList.EMPTY;
	public ProtoList zeta = EmptyProtoList.EMPTY;
	public ProtoList eta = EmptyProtoList.EMPTY;
	public ProtoList theta = EmptyProtoList.EMPTY;
	public ProtoList iota = EmptyProtoList.EMPTY;

	static {
		registerDefaultInstance(Profile.class, DEFAULT_INSTANCE);
		EXTENSION = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1022, FieldType.MESSAGE);
	}

	private Profile() {}

	@Override
	public final Object dynamicMethod(int method, Object arg1) {
		switch (method - 1) {
		case 0: {
			return (byte) 1;
		}
		case 2: {
			// The array holds nine Class objects, NetworkSettings through SmsSettings, among its
			// entries and is rebuilt on each call.
			Object[] info = {
				"","","", NetworkSettings.class,"", ChannelInfo.class,"","", LinkMessage.class,"", CellGroupConfig.class,"", MappedRecord.class,"", CellSettings.class,"", CellTimingInfo.class,"", PowerInfo.class,"", SmsSettings.class,"","",""
			};
			return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
		}
		case 3: {
			return new Profile();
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
				synchronized (Profile.class) {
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
