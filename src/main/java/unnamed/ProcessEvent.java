/*
 * Defines a message with a payload Object, an int payloadCase, a count and a kind, registered as a
 * default instance through lol.D at load. Method a returns that default, new instances, a
 * MessageBuilder, a descriptor and a cached parser.
 */
package unnamed;

public final class ProcessEvent extends ProtoMessage implements lpm {
	private static volatile lpr PARSER;
	public static final ProcessEvent DEFAULT_INSTANCE;
	
	static {
		DEFAULT_INSTANCE = new ProcessEvent();
		lol.D(ProcessEvent.class, DEFAULT_INSTANCE);
	}

	public Object payload;
	public int payloadCase;
	public int count;
	public int kind;
	
	private ProcessEvent() {
		
		payloadCase = 0;
		
	}
	
	// Answers the message runtime's requests, selected by operation ordinal plus one.
	@Override
	public final Object a(int operation, Object argument) {
		switch (operation - 1) {
			case 0:
				return (byte)1;
			case 2:
				// The descriptor array lists four EnumVerifiers and the classes EmptyMessage,
				// SignalInfo, Resolution and EventPayload2, so this message depends on all of
				// them.
				return 
			new lpv(DEFAULT_INSTANCE, "", 
			new Object[] {
				
"", "", "", EnumVerifiers.PROCESS_EVENT_FIRST_PAYLOAD, EnumVerifiers.PROCESS_EVENT_SECOND_PAYLOAD, EmptyMessage.class, EnumVerifiers.PROCESS_EVENT_THIRD_PAYLOAD, SignalInfo.class, Resolution.class, "", EnumVerifiers.PROCESS_EVENT_KIND, EventPayload2.class
			}
			);
			case 3:
				return new ProcessEvent();
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(ProcessEvent.class) {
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
