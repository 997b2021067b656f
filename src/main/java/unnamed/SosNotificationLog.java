package unnamed;

/**
 * The satellite SOS notification event that a DeviceStatus of type 15 carries: one of TypeOneStatus to TypeFourStatus in c, and in b which one (1 to 4).
 */
public final class SosNotificationLog extends lol implements lpm {
	private static volatile lpr PARSER;
	public static final SosNotificationLog DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new SosNotificationLog(0);
		lol.D(SosNotificationLog.class, DEFAULT_INSTANCE);
	}

	public Object c;
	public int b;

	private SosNotificationLog() {}

	// Answers the message runtime's requests, selected by operation ordinal plus one.
	@Override
	public final Object a(int operation, Object argument) {
		switch (operation - 1) {
			case 0:
				return (byte)1;
			case 2:
				return new lpv(DEFAULT_INSTANCE, "", new Object[] {"", "", TypeOneStatus.class, TypeTwoStatus.class, TypeThreeStatus.class, TypeFourStatus.class});
			case 3:
				return new SosNotificationLog(0);
			case 4:
				return new log(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(SosNotificationLog.class) {
						_PARSER = PARSER;
						if (_PARSER == null) {
							_PARSER = new loh(DEFAULT_INSTANCE);
							PARSER = _PARSER;
						}
					}
				}
				return _PARSER;
			default:
				throw null;
		}
	}

	public SosNotificationLog(int i) {}
}
