/*
 * Defines a message with no fields of its own, so its default instance, registered with lol.D at
 * class load, matches any new one. Method a serves that default, new instances, a log, a
 * descriptor and a cached parser.
 */
package unnamed;

public final class EmptyMessage extends lol implements lpm {
	private static volatile lpr PARSER;
	public static final EmptyMessage DEFAULT_INSTANCE;
	
	static {
		DEFAULT_INSTANCE = new EmptyMessage(0);
		lol.D(EmptyMessage.class, DEFAULT_INSTANCE);
	}

	private EmptyMessage() {}
	
	// Answers the message runtime's requests, selected by operation ordinal plus one.
	@Override
	public final Object a(int operation, Object argument) {
		switch (operation - 1) {
			case 0:
				return (byte)1;
			case 2:
				// Passes null where field-bearing messages pass an entry array.
				return new lpv(DEFAULT_INSTANCE, "", null);
			case 3:
				return new EmptyMessage(0);
			case 4:
				return new log(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(EmptyMessage.class) {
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
	
	public EmptyMessage(int i) {}
}
