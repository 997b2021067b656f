/*
 * Defines a message holding one payload Object beside an int payloadCase, with a default instance
 * registered via lol.D at load. Method a answers with that default, new instances, a
 * MessageBuilder, a descriptor naming the SensorState and ScreenState classes, and a lazily made
 * parser.
 */
package unnamed;

public final class EventPayload2 extends ProtoMessage implements lpm {
	private static volatile lpr PARSER;
	public static final EventPayload2 DEFAULT_INSTANCE;
	
	static {
		DEFAULT_INSTANCE = new EventPayload2();
		lol.D(EventPayload2.class, DEFAULT_INSTANCE);
	}

	public Object payload;
	public int payloadCase;
	
	private EventPayload2() {
		
		// Sets 0, the value Java would give anyway, while payload stays null.
		payloadCase = 0;
		
	}
	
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
				
"", "", SensorState.class, ScreenState.class
			}
			);
			case 3:
				return new EventPayload2();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(EventPayload2.class) {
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
}
