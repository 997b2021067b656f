/*
 * Defines a message with process ids, a foreground flag, a priority and a list of int samples,
 * whose default instance goes to lol.D at class load. Method a serves the default, new instances,
 * a ProtoBuilder from the default, a descriptor naming three EnumVerifiers and a parser made once.
 */
package unnamed;

public final class CpuStats extends ProtoMessage implements lpm {
    public int flags;
	private static volatile lpr PARSER;
	public static final CpuStats DEFAULT_INSTANCE;
	
	static {
		DEFAULT_INSTANCE = new CpuStats();
		lol.D(CpuStats.class, DEFAULT_INSTANCE);
	}

	public int pid;
	public int uid;
	public boolean isForeground;
	public int priority;
	public IntListField samples;
	
	private CpuStats() {
		// Starts samples at ProtoIntArrayList.a rather than null, so every instance, the default
		// included, begins with that same list object.
		samples = ProtoIntArrayList.a;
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
				
"", "", EnumVerifiers.CPU_STATS_UID, "", EnumVerifiers.CPU_STATS_SAMPLES, "", "", EnumVerifiers.CPU_STATS_PRIORITY
			}
			);
			case 3:
				return new CpuStats();
			case 4:
				return new ProtoBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(CpuStats.class) {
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
