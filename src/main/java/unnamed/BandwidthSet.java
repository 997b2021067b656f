/*
 * Immutable snapshot of one bandwidth sample: transport type, timestamp, link bandwidth, layer-2
 * speed, throughput, loss and retry figures, and layer-3 throughput and byte deltas. Instances
 * come either from BandwidthSetBuilder.build(), which refuses to construct one until every value
 * and a non-null transport type are set, or from the public constructor, which takes all fourteen
 * values as given. Equality, hashing and toString cover all fourteen fields, so two samples match
 * only when every field matches.
 */
package unnamed;

public final class BandwidthSet {
  public final TransportType2 transportType;
  public final long timestampMillis;
  public final int txLinkBandwidthKbps;
  public final int rxLinkBandwidthKbps;
  public final int l2TxLinkSpeedKbps;
  public final int l2RxLinkSpeedKbps;
  public final int l2TxLinkTputKbps;
  public final int l2RxLinkTputKbps;
  public final long l2TxLossRate;
  public final long l2TxRetryRate;
  public final int l3TxDataTputKbps;
  public final int l3RxDataTputKbps;
  /**
   * The two byte-delta fields default to -1 in newDefaultBuilder rather than 0, unlike every other
   * numeric field.
   */
  public final long l3TxBytesDelta;
  public final long l3RxBytesDelta;

  /**
   * Stores the arguments as passed, with no range or null checks; equals and hashCode later
   * dereference transportType, so callers must pass a non-null one, as build() guarantees.
   */
  public BandwidthSet(
      TransportType2 transportType,
      long timestampMillis,
      int txLinkBandwidthKbps,
      int rxLinkBandwidthKbps,
      int l2TxLinkSpeedKbps,
      int l2RxLinkSpeedKbps,
      int l2TxLinkTputKbps,
      int l2RxLinkTputKbps,
      long l2TxLossRate,
      long l2TxRetryRate,
      int l3TxDataTputKbps,
      int l3RxDataTputKbps,
      long l3TxBytesDelta,
      long l3RxBytesDelta) {
    this.transportType = transportType;
    this.timestampMillis = timestampMillis;
    this.txLinkBandwidthKbps = txLinkBandwidthKbps;
    this.rxLinkBandwidthKbps = rxLinkBandwidthKbps;
    this.l2TxLinkSpeedKbps = l2TxLinkSpeedKbps;
    this.l2RxLinkSpeedKbps = l2RxLinkSpeedKbps;
    this.l2TxLinkTputKbps = l2TxLinkTputKbps;
    this.l2RxLinkTputKbps = l2RxLinkTputKbps;
    this.l2TxLossRate = l2TxLossRate;
    this.l2TxRetryRate = l2TxRetryRate;
    this.l3TxDataTputKbps = l3TxDataTputKbps;
    this.l3RxDataTputKbps = l3RxDataTputKbps;
    this.l3TxBytesDelta = l3TxBytesDelta;
    this.l3RxBytesDelta = l3RxBytesDelta;
  }

  /** Returns a builder preset with default values and {@code TransportType.UNKNOWN}. */
  static BandwidthSetBuilder newDefaultBuilder() {
    // Every setter is called here, so all thirteen bits plus the transport type are in place and
    // build() succeeds at once; callers override only the values they care about.
    BandwidthSetBuilder builder = new BandwidthSetBuilder();
    builder.setTransportType(TransportType2.UNKNOWN);
    builder.setTimestampMillis(0L);
    builder.setTxLinkBandwidthKbps(0);
    builder.setRxLinkBandwidthKbps(0);
    builder.setL2TxLinkSpeedKbps(0);
    builder.setL2RxLinkSpeedKbps(0);
    builder.setL2TxLinkTputKbps(0);
    builder.setL2RxLinkTputKbps(0);
    builder.setL2TxLossRate(0L);
    builder.setL2TxRetryRate(0L);
    builder.setL3TxDataTputKbps(0);
    builder.setL3RxDataTputKbps(0);
    builder.setL3TxBytesDelta(-1L);
    builder.setL3RxBytesDelta(-1L);
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BandwidthSet) {
      BandwidthSet that = (BandwidthSet) o;
      // Compares transportType with equals and each primitive with ==, in declaration order,
      // stopping at the first difference.
      return transportType.equals(that.transportType)
          && timestampMillis == that.timestampMillis
          && txLinkBandwidthKbps == that.txLinkBandwidthKbps
          && rxLinkBandwidthKbps == that.rxLinkBandwidthKbps
          && l2TxLinkSpeedKbps == that.l2TxLinkSpeedKbps
          && l2RxLinkSpeedKbps == that.l2RxLinkSpeedKbps
          && l2TxLinkTputKbps == that.l2TxLinkTputKbps
          && l2RxLinkTputKbps == that.l2RxLinkTputKbps
          && l2TxLossRate == that.l2TxLossRate
          && l2TxRetryRate == that.l2TxRetryRate
          && l3TxDataTputKbps == that.l3TxDataTputKbps
          && l3RxDataTputKbps == that.l3RxDataTputKbps
          && l3TxBytesDelta == that.l3TxBytesDelta
          && l3RxBytesDelta == that.l3RxBytesDelta;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // the field's hash; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= transportType.hashCode();
    h *= 1000003;
    // Long fields fold to 32 bits by XORing the high half into the low half: timestampMillis =
    // 4294967301 (2^32 + 5) gives (1 ^ 4294967301) cast to int = 4.
    h ^= (int) ((timestampMillis >>> 32) ^ timestampMillis);
    h *= 1000003;
    h ^= txLinkBandwidthKbps;
    h *= 1000003;
    h ^= rxLinkBandwidthKbps;
    h *= 1000003;
    h ^= l2TxLinkSpeedKbps;
    h *= 1000003;
    h ^= l2RxLinkSpeedKbps;
    h *= 1000003;
    h ^= l2TxLinkTputKbps;
    h *= 1000003;
    h ^= l2RxLinkTputKbps;
    h *= 1000003;
    h ^= (int) ((l2TxLossRate >>> 32) ^ l2TxLossRate);
    h *= 1000003;
    h ^= (int) ((l2TxRetryRate >>> 32) ^ l2TxRetryRate);
    h *= 1000003;
    h ^= l3TxDataTputKbps;
    h *= 1000003;
    h ^= l3RxDataTputKbps;
    h *= 1000003;
    h ^= (int) ((l3TxBytesDelta >>> 32) ^ l3TxBytesDelta);
    h *= 1000003;
    h ^= (int) ((l3RxBytesDelta >>> 32) ^ l3RxBytesDelta);
    return h;
  }

  @Override
  public final String toString() {
    // Lists every field as name=value in declaration order inside BandwidthSet{...}; transportType
    // prints through its own toString.
    return "BandwidthSet{transportType=" + transportType
        + ", timestampMillis=" + timestampMillis
        + ", txLinkBandwidthKbps=" + txLinkBandwidthKbps
        + ", rxLinkBandwidthKbps=" + rxLinkBandwidthKbps
        + ", l2TxLinkSpeedKbps=" + l2TxLinkSpeedKbps
        + ", l2RxLinkSpeedKbps=" + l2RxLinkSpeedKbps
        + ", l2TxLinkTputKbps=" + l2TxLinkTputKbps
        + ", l2RxLinkTputKbps=" + l2RxLinkTputKbps
        + ", l2TxLossRate=" + l2TxLossRate
        + ", l2TxRetryRate=" + l2TxRetryRate
        + ", l3TxDataTputKbps=" + l3TxDataTputKbps
        + ", l3RxDataTputKbps=" + l3RxDataTputKbps
        + ", l3TxBytesDelta=" + l3TxBytesDelta
        + ", l3RxBytesDelta=" + l3RxBytesDelta
        + "}";
  }

  public BandwidthSet() {
    throw null;
  }
}
