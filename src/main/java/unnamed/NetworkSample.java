/*
 * Defines a message nesting a RateSample and a Duration2 with a timestamp, bounds, flags and an
 * id, and registers its default instance with lol.D on class load. Method a serves that default,
 * new instances, a ProtoMessageBuilder, a descriptor and a parser made on first request.
 */
package unnamed;

public final class NetworkSample extends ProtoMessage implements lpm {
	private static volatile lpr PARSER;
	public static final NetworkSample DEFAULT_INSTANCE;
	
	static {
		DEFAULT_INSTANCE = new NetworkSample(0);
		lol.D(NetworkSample.class, DEFAULT_INSTANCE);
	}

	/**
	 * Both nested messages start null; code reading them must check before use.
	 */
	public RateSample rateInfo;
	public Duration2 sizeInfo;
	public long timestamp;
	public int minValue;
	public int maxValue;
	public int flags;
	public int subId;
	
	private NetworkSample() {}
	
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
				
"", "", "", "", "", "", ""
			}
			);
			case 3:
				return new NetworkSample(0);
			case 4:
				return new ProtoMessageBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(NetworkSample.class) {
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
	
	public NetworkSample(int i) {}
}
