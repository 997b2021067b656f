/*
 * Defines a message of id, kind, min, max, level and an active flag, with a default instance
 * registered via lol.D at class load. Method a yields that default, new instances, a
 * MessageBuilder, a descriptor naming EnumVerifiers.SCREEN_STATE_KIND and a parser built on first
 * use.
 */
package unnamed;

public final class ScreenState extends ProtoMessage implements lpm {
	private static volatile lpr PARSER;
	public static final ScreenState DEFAULT_INSTANCE;
	
	static {
		DEFAULT_INSTANCE = new ScreenState(0);
		lol.D(ScreenState.class, DEFAULT_INSTANCE);
	}

	public int id;
	public int kind;
	public int min;
	public int max;
	public int level;
	public boolean active;
	
	private ScreenState() {}
	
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
				
"", "", EnumVerifiers.SCREEN_STATE_KIND, "", "", "", ""
			}
			);
			case 3:
				return new ScreenState(0);
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				// Same object on every call and shared by all callers; its fields are public, so
				// writing them changes what every caller sees.
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(ScreenState.class) {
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
	
	public ScreenState(int i) {}
}
