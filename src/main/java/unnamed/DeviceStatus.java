/*
 * Defines a status record that nests many other message types, from CpuStats and MemoryInfo to
 * start and end TimeOfDay values, beside two int fields. Its default instance is made and passed
 * to lol.D on class load, and method a hands out that default, new instances, a ProtoBuilder, a
 * descriptor and a lazily built parser.
 */
package unnamed;

public final class DeviceStatus extends ProtoMessage implements lpm {
	private static volatile lpr PARSER;
	public static final DeviceStatus DEFAULT_INSTANCE;
	
	static {
		DEFAULT_INSTANCE = new DeviceStatus(0);
		lol.D(DeviceStatus.class, DEFAULT_INSTANCE);
	}

	public int sampleCount;
	/**
	 * Go by each field's type, not its name: networkInfo holds a ProcessEvent, diskInfo a
	 * Telemetry and screenInfo a CounterSample.
	 */
	public CpuStats cpuInfo;
	public MemoryInfo memoryInfo;
	public WifiInfo2 wifiInfo;
	public ProcessEvent networkInfo;
	public Telemetry diskInfo;
	public SystemSnapshot thermalInfo;
	public PlaybackStats cameraInfo;
	public CounterSample screenInfo;
	public AudioInfo audioInfo;
	public SessionEvent batteryInfo;
	public NetworkSample displayInfo;
	public GpsInfo gpsInfo;
	public ModelUpdateEvent radioInfo;
	public LayoutState storageInfo;
	public TimeOfDay startTime;
	public TimeOfDay endTime;
	/** The satellite SOS notification event of a type-15 status (sampleCount bit 0x10000). */
	public SosNotificationLog sosNotification;
	public int flags;
	
	private DeviceStatus() {}
	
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
				
"", "", EnumVerifiers.DEVICE_STATUS_FLAGS, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
			}
			);
			case 3:
				return new DeviceStatus(0);
			case 4:
				return new ProtoBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Copies the volatile field once, so the fast path pays a single volatile read
				// when the parser already exists.
				lpr _PARSER = PARSER;
				if (_PARSER == null) {
					synchronized(DeviceStatus.class) {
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
	
	public DeviceStatus(int i) {}
}
