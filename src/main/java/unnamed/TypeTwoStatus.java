package unnamed;

/**
 * A satellite SOS notification event when satellite SOS is unsupported for another reason: c is the user action (the code the thermal stats reporter is given, less one), and b has bit 1 set once c is.
 */
public final class TypeTwoStatus extends lol implements lpm {
	private static volatile lpr PARSER;
	public static final TypeTwoStatus DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new TypeTwoStatus(0);
		lol.D(TypeTwoStatus.class, DEFAULT_INSTANCE);
	}

	public int b;
	public int c;

	private TypeTwoStatus() {}

	// Answers the message runtime's requests, selected by operation ordinal plus one.
	@Override
	public final Object a(int operation, Object argument) {
		switch (operation - 1) {
			case 0:
				return (byte)1;
			case 2:
				return new lpv(DEFAULT_INSTANCE, "", new Object[] {"", ""});
			case 3:
				return new TypeTwoStatus(0);
			case 4:
				return new log(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(TypeTwoStatus.class) {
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

	public TypeTwoStatus(int i) {}
}
