/*
 * Holds band, rat, the fields rsrpRscp and rsrqEcNo with their two pairs of means, and the strings
 * hplmn and splmn, beside a bit field. Its default instance goes to lol.D at class load, and
 * method a serves that default, new instances, a ProtoBuilder, a descriptor and a parser built
 * once.
 */
package unnamed;

public final class SignalInfo extends ProtoMessage implements lpm {
    public int bitField0;
    /**
     * The radio at a call's drop, as IssueLogCollector and ImsIssueLogger copy it from
     * CallDropInfo.
     */
    public int rat;
    public int band;
    public int rsrpRscp;
    public int rsrqEcNo;
    public int rsrpMean1;
    public int rsrqMean1;
    public int rsrpMean2;
    public int rsrqMean2;
    /**
     * Both strings start as "" rather than null, so a fresh instance hands out no null here.
     */
    public String hplmn = "";
    public String splmn = "";
	private static volatile lpr PARSER;
	public static final SignalInfo DEFAULT_INSTANCE;
	
	static {
		DEFAULT_INSTANCE = new SignalInfo(0);
		lol.D(SignalInfo.class, DEFAULT_INSTANCE);
	}

	private SignalInfo() {}
	
	// Answers the message runtime's requests, selected by operation ordinal plus one.
	@Override
	public final Object a(int operation, Object argument) {
		switch (operation - 1) {
			case 0:
				return (byte)1;
			case 2:
				// Passes null where most other messages pass an entry array.
				return new lpv(DEFAULT_INSTANCE, "", null);
			case 3:
				return new SignalInfo(0);
			case 4:
				return new ProtoBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(SignalInfo.class) {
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
	
	public SignalInfo(int i) {}
}
