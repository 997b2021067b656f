/*
 * Defines a message with a version, start and end VersionInfo values and an entries list,
 * registering its default instance with lol.D at load. Method a serves that default, new
 * instances, a ProtoBuilder, a descriptor naming VersionInfo.class and a parser made on first
 * request.
 */
package unnamed;

public final class SystemSnapshot extends ProtoMessage implements lpm {
    public int flags;
	private static volatile lpr PARSER;
	public static final SystemSnapshot DEFAULT_INSTANCE;
	
	static {
		DEFAULT_INSTANCE = new SystemSnapshot();
		lol.D(SystemSnapshot.class, DEFAULT_INSTANCE);
	}

	public int version;
	public VersionInfo startInfo;
	public VersionInfo endInfo;
	public low entries;
	
	private SystemSnapshot() {
		// Starts entries at lpu.a instead of null, so all new instances begin with that same
		// object.
		entries = lpu.a;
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
				
"", "", "", VersionInfo.class, ""
			}
			);
			case 3:
				return new SystemSnapshot();
			case 4:
				return new ProtoBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(SystemSnapshot.class) {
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
