/*
 * Defines a message of flags, count and value with a default instance registered with lol.D at
 * load time. Method a supplies that default, new instances, a ProtoMessageBuilder, a descriptor
 * naming EnumVerifiers.RATE_SAMPLE_INDEX and a parser created once then cached.
 */
package unnamed;

public final class RateSample extends ProtoMessage implements lpm {
    public int flags;
	private static volatile lpr PARSER;
	public static final RateSample DEFAULT_INSTANCE;
	
	static {
		// Created before the lol.D call so that call receives a built object, not null.
		DEFAULT_INSTANCE = new RateSample(0);
		lol.D(RateSample.class, DEFAULT_INSTANCE);
	}

	public int count;
	public int value;
	
	private RateSample() {}
	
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
				
"", "", EnumVerifiers.RATE_SAMPLE_INDEX
			}
			);
			case 3:
				return new RateSample(0);
			case 4:
				return new ProtoMessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(RateSample.class) {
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
	
	public RateSample(int i) {}
}
