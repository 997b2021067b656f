/*
 * Holds a message with dozens of list fields, each starting at the shared lpu.a value, plus
 * several singular message fields that start out null. The a(int, Object) method maps a numeric
 * request code to one of several results: the field table, a fresh instance, a builder, the shared
 * default instance or a lazily built parser. The static block hands the class and its default
 * instance to D when the class loads.
 */
package unnamed;

public final class CellularPerfStats extends ProtoMessage implements lpm {
  /**
   * Built before the static block runs, because static initializers execute in source order, so D
   * receives a non-null instance.
   */
  public static final CellularPerfStats DEFAULT_INSTANCE = new CellularPerfStats();
  private static volatile lpr PARSER;
  public CellSignalMessage cellSignal;
  public CellInfoMessage cellInfo;
  private int bitField0;
  public low sessionStats = lpu.a;
  public low radioEvents = lpu.a;
  public low bearerStats = lpu.a;
  public low handoverEvents = lpu.a;
  public low carrierStats = lpu.a;
  public low txPowerStats = lpu.a;
  public NetworkInfoMessage networkInfo;
  public low rsrpStats = lpu.a;
  public low rsrqStats = lpu.a;
  public low throughputSamples = lpu.a;
  public low dpsEvents = lpu.a;
  public PayloadMessage deviceInfo;
  public low packetCounts = lpu.a;
  public low latencyStats = lpu.a;
  public low retryStats = lpu.a;
  public low bufferStats = lpu.a;
  public low timerStats = lpu.a;
  public low pathLossStats = lpu.a;
  public low uplinkStats = lpu.a;
  public low downlinkStats = lpu.a;
  public low cellReselects = lpu.a;
  public low rachEvents = lpu.a;
  public low drxStats = lpu.a;
  public low pdcpStats = lpu.a;
  public low rlcStats = lpu.a;
  public low macStats = lpu.a;
  public low rrcStats = lpu.a;
  public low nasStats = lpu.a;
  public low ipStats = lpu.a;
  public low dnsStats = lpu.a;
  public low tcpStats = lpu.a;
  public low udpStats = lpu.a;
  public low httpStats = lpu.a;
  public low pingStats = lpu.a;
  public ThroughputStatsMessage throughputStats;

  private CellularPerfStats() {}

  /**
   * Swaps sessionStats for lol.w(sessionStats) only when c() returns false, so a second call
   * leaves the already swapped list alone.
   */
  public final void ensureSessionStatsIsMutable() {
    if (!sessionStats.c()) {
      sessionStats = lol.w(sessionStats);
    }
  }

  @Override
  public final Object a(int methodToInvoke, Object arg) {
    lpr parserInstance;
    // Codes are shifted down by one, so a request of 7 reaches case 6 and returns the parser. A
    // request of 2, or any code outside 1 and 3 to 7, falls to the default and throws a
    // NullPointerException.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] fields = {"", "", CellSnapshot.class, "", "", "", "", "", "", StatsRequest.class, "", BearerStat.class, "", HandoverStat.class, "", CarrierStat.class, "", TxPowerStat.class, "", RsrpStat.class, "", RsrqStat.class, "", ThroughputSample.class, "", DpsEvent.class, "", PacketCount.class, "", LatencyStat.class, "", RetryStat.class, "", BufferStat.class, "", TimerStat.class, "", PathLossStat.class, "", UplinkStat.class, "", DownlinkStat.class, "", CellReselect.class, "", RachEvent.class, "", DrxStat.class, "", PdcpStat.class, "", RlcStat.class, "", MacStat.class, "", RrcStat.class, "", NasStat.class, "", IpStat.class, "", DnsStat.class, "", TcpStat.class, "", UdpStat.class, "", HttpStat.class, "", PingStat.class};
        return new lpv(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new CellularPerfStats();
      case 4:
        return new ProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Reads the volatile field once into a local, then checks again under the class lock, so
        // two threads racing here build only one parser.
        parserInstance = PARSER;
        if (parserInstance == null) {
          synchronized (CellularPerfStats.class) {
            parserInstance = PARSER;
            if (parserInstance == null) {
              parserInstance = new loh(DEFAULT_INSTANCE);
              PARSER = parserInstance;
            }
          }
        }
        return parserInstance;
      default:
        throw null;
    }
  }

  static {
    D(CellularPerfStats.class, DEFAULT_INSTANCE);
  }
}
