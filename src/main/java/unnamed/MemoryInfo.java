/*
 * Defines a message with flags, process ids, a priority and a foreground flag; its default
 * instance is built and passed to lol.D when the class loads. Method a returns that default, new
 * instances, a ProtoBuilder, a descriptor naming two EnumVerifiers, and a parser made once.
 */
package unnamed;

public final class MemoryInfo extends ProtoMessage implements lpm {
    public int flags;
	private static volatile lpr PARSER;
	public static final MemoryInfo DEFAULT_INSTANCE;
	
	static {
		DEFAULT_INSTANCE = new MemoryInfo(0);
		lol.D(MemoryInfo.class, DEFAULT_INSTANCE);
	}

	public int pid;
	public int uid;
	public int priority;
	public boolean isForeground;
	
	private MemoryInfo() {}
	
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
				
"", "", EnumVerifiers.MEMORY_INFO_UID, "", "", EnumVerifiers.MEMORY_INFO_PRIORITY
			}
			);
			case 3:
				return new MemoryInfo(0);
			case 4:
				// Built from DEFAULT_INSTANCE, never from the receiver, whatever instance a is
				// called on.
				return new ProtoBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(MemoryInfo.class) {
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
	
	public MemoryInfo(int i) {}
}
