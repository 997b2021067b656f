/*
 * Defines a message of four numeric fields with one shared default instance, built and handed to
 * lol.D at class load. Method a returns that default, new instances, a new log built from the
 * default, a descriptor or a cached parser.
 */
package unnamed;

public final class CounterSample extends lol implements lpm {
	private static volatile lpr PARSER;
	public static final CounterSample DEFAULT_INSTANCE;
	
	static {
		DEFAULT_INSTANCE = new CounterSample(0);
		// Must follow the assignment above, or lol.D would receive null.
		lol.D(CounterSample.class, DEFAULT_INSTANCE);
	}

	public int index;
	public int count;
	public long startNanos;
	public long endNanos;
	
	private CounterSample() {}
	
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
				
"", "", CounterKind.VERIFIER, "", ""
			}
			);
			case 3:
				return new CounterSample(0);
			case 4:
				return new log(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(CounterSample.class) {
						_PARSER = PARSER;
						if (_PARSER == null) {
							_PARSER = new loh(DEFAULT_INSTANCE);
							PARSER = _PARSER;
						}
					}
				}
				return _PARSER;
			default:
				// Operation 2 and any code past 7 land here and throw NullPointerException.
				throw null;
		}
	}
	
	public CounterSample(int i) {}
}
