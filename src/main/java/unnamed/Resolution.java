/*
 * Defines a width and height message whose default instance is built and passed to lol.D when the
 * class loads. Method a answers with that default, new instances, a new log from the default, a
 * descriptor naming EnumVerifiers.RESOLUTION_HEIGHT and a lazily made parser.
 */
package unnamed;

public final class Resolution extends lol implements lpm {
	private static volatile lpr PARSER;
	public static final Resolution DEFAULT_INSTANCE;
	
	static {
		DEFAULT_INSTANCE = new Resolution(0);
		lol.D(Resolution.class, DEFAULT_INSTANCE);
	}

	public int width;
	public int height;
	
	private Resolution() {}
	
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
				
"", "", EnumVerifiers.RESOLUTION_HEIGHT
			}
			);
			case 3:
				return new Resolution(0);
			case 4:
				return new log(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(Resolution.class) {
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
	 * Ignores its argument; it builds the same all-zero instance as the private constructor.
	 */
	public Resolution(int i) {}
}
