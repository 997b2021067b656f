/*
 * Defines a message of id, level, count and an enabled flag, with a default instance passed to
 * lol.D when the class loads. Method a returns that default, new instances, a new log from the
 * default, a descriptor naming EnumVerifiers.SENSOR_STATE_LEVEL and a parser made once.
 */
package unnamed;

public final class SensorState extends lol implements lpm {
	private static volatile lpr PARSER;
	public static final SensorState DEFAULT_INSTANCE;
	
	static {
		DEFAULT_INSTANCE = new SensorState(0);
		lol.D(SensorState.class, DEFAULT_INSTANCE);
	}

	public int id;
	public int level;
	public int count;
	public boolean enabled;
	
	private SensorState() {}
	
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
				
"", "", EnumVerifiers.SENSOR_STATE_LEVEL, "", ""
			}
			);
			case 3:
				// A fresh object per call, unlike the shared default returned for the next
				// operation.
				return new SensorState(0);
			case 4:
				return new log(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(SensorState.class) {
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
	
	public SensorState(int i) {}
}
