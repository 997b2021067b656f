/*
 * Defines an hour, minute and second message whose default instance is built and given to lol.D
 * when the class loads. Method a yields that default, new instances, a new log from the default, a
 * three-entry descriptor and a parser made once.
 */
package unnamed;

public final class TimeOfDay extends ProtoMessage implements lpm {
	private static volatile lpr PARSER;
	public static final TimeOfDay DEFAULT_INSTANCE;
	
	static {
		DEFAULT_INSTANCE = new TimeOfDay(0);
		lol.D(TimeOfDay.class, DEFAULT_INSTANCE);
	}

	public int hour;
	public int minute;
	public int second;
	
	private TimeOfDay() {}
	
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
				
"", "", ""
			}
			);
			case 3:
				return new TimeOfDay(0);
			case 4:
				return new log(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(TimeOfDay.class) {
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
	
	/**
	 * Its int argument is unused; all three fields start at zero.
	 */
	public TimeOfDay(int i) {}
}
