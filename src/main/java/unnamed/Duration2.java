/*
 * Defines a small message of two ints plus flags, with one default instance registered through
 * lol.D on class load. Method a supplies the default, new instances, a ProtoMessageBuilder, a
 * descriptor naming EnumVerifiers.DURATION_MINUTES and a parser created once.
 */
package unnamed;

public final class Duration2 extends ProtoMessage implements lpm {
    public int flags;
	private static volatile lpr PARSER;
	public static final Duration2 DEFAULT_INSTANCE;
	
	static {
		DEFAULT_INSTANCE = new Duration2(0);
		lol.D(Duration2.class, DEFAULT_INSTANCE);
	}

	public int hours;
	public int value;
	
	private Duration2() {}
	
	// Answers the message runtime's requests, selected by operation ordinal plus one.
	@Override
	public final Object a(int operation, Object argument) {
		switch (operation - 1) {
			case 0:
				return (byte)1;
			case 2:
				return 
			new lpv(DEFAULT_INSTANCE, "", 
			new Object[] {
				
"", "", EnumVerifiers.DURATION_MINUTES
			}
			);
			case 3:
				return new Duration2(0);
			case 4:
				return new ProtoMessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(Duration2.class) {
						_PARSER = PARSER;
						// Second check under the lock: two threads may both see null above, and
						// only the first to enter creates the parser.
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
	
	public Duration2(int i) {}
}
