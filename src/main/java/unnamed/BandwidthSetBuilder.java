/*
 * Mutable builder that collects the fourteen BandwidthSet values and refuses to build until all of
 * them are present. Each primitive setter records itself in the set$ bitmask, while the transport
 * type is tracked by being non-null, so build() can name exactly which values are still missing. A
 * builder starts empty, or full when copied from an existing BandwidthSet;
 * BandwidthSet.newDefaultBuilder() fills every slot so callers can override a few.
 */
package unnamed;

public final class BandwidthSetBuilder {
  private TransportType2 transportType;
  private long timestampMillis;
  private int txLinkBandwidthKbps;
  private int rxLinkBandwidthKbps;
  private int l2TxLinkSpeedKbps;
  private int l2RxLinkSpeedKbps;
  private int l2TxLinkTputKbps;
  private int l2RxLinkTputKbps;
  private long l2TxLossRate;
  private long l2TxRetryRate;
  private int l3TxDataTputKbps;
  private int l3RxDataTputKbps;
  private long l3TxBytesDelta;
  private long l3RxBytesDelta;
  // One bit per primitive property that has been set; 8191 means all 13 are set.
  private short set$;
  /**
   * Bit layout: timestampMillis 1, txLinkBandwidthKbps 2, rxLinkBandwidthKbps 4, l2TxLinkSpeedKbps
   * 8, l2RxLinkSpeedKbps 16, l2TxLinkTputKbps 32, l2RxLinkTputKbps 64, l2TxLossRate 128,
   * l2TxRetryRate 256, l3TxDataTputKbps 512, l3RxDataTputKbps 1024, l3TxBytesDelta 2048,
   * l3RxBytesDelta 4096. The bit records that the setter ran, not the value it stored, so setting
   * 0 counts and calling a setter twice is harmless.
   */
  public final void setL2RxLinkSpeedKbps(int l2RxLinkSpeedKbps) {
    this.l2RxLinkSpeedKbps = l2RxLinkSpeedKbps;
    set$ |= 16;
  }

  public final void setL2RxLinkTputKbps(int l2RxLinkTputKbps) {
    this.l2RxLinkTputKbps = l2RxLinkTputKbps;
    set$ |= 64;
  }

  public final void setL2TxLinkSpeedKbps(int l2TxLinkSpeedKbps) {
    this.l2TxLinkSpeedKbps = l2TxLinkSpeedKbps;
    set$ |= 8;
  }

  public final void setL2TxLinkTputKbps(int l2TxLinkTputKbps) {
    this.l2TxLinkTputKbps = l2TxLinkTputKbps;
    set$ |= 32;
  }

  public final void setL2TxLossRate(long l2TxLossRate) {
    this.l2TxLossRate = l2TxLossRate;
    set$ |= 128;
  }

  public final void setL2TxRetryRate(long l2TxRetryRate) {
    this.l2TxRetryRate = l2TxRetryRate;
    set$ |= 256;
  }

  /**
   * The explicit short cast stores the same result the compound |= would; 4096 and the full mask
   * 8191 both fit in a short.
   */
  public final void setL3RxBytesDelta(long l3RxBytesDelta) {
    this.l3RxBytesDelta = l3RxBytesDelta;
    set$ = (short) (set$ | 4096);
  }

  public final void setL3RxDataTputKbps(int l3RxDataTputKbps) {
    this.l3RxDataTputKbps = l3RxDataTputKbps;
    set$ |= 1024;
  }

  public final void setL3TxBytesDelta(long l3TxBytesDelta) {
    this.l3TxBytesDelta = l3TxBytesDelta;
    set$ = (short) (set$ | 2048);
  }

  public final void setL3TxDataTputKbps(int l3TxDataTputKbps) {
    this.l3TxDataTputKbps = l3TxDataTputKbps;
    set$ |= 512;
  }

  public final void setRxLinkBandwidthKbps(int rxLinkBandwidthKbps) {
    this.rxLinkBandwidthKbps = rxLinkBandwidthKbps;
    set$ |= 4;
  }

  public final void setTimestampMillis(long timestampMillis) {
    this.timestampMillis = timestampMillis;
    set$ |= 1;
  }

  /**
   * Null is rejected here rather than at build(), so a null is never stored and this property
   * needs no bit of its own.
   */
  public final void setTransportType(TransportType2 transportType) {
    if (transportType == null) {
      throw new NullPointerException("Null transportType");
    }
    this.transportType = transportType;
  }

  public final void setTxLinkBandwidthKbps(int txLinkBandwidthKbps) {
    this.txLinkBandwidthKbps = txLinkBandwidthKbps;
    set$ |= 2;
  }

  public BandwidthSetBuilder() {}
  /**
   * Copies every field and marks all thirteen bits as set, so build() on an unchanged copy yields
   * an equal BandwidthSet as long as the source's transportType is non-null.
   */
  public BandwidthSetBuilder(BandwidthSet source) {
    this.transportType = source.transportType;
    this.timestampMillis = source.timestampMillis;
    this.txLinkBandwidthKbps = source.txLinkBandwidthKbps;
    this.rxLinkBandwidthKbps = source.rxLinkBandwidthKbps;
    this.l2TxLinkSpeedKbps = source.l2TxLinkSpeedKbps;
    this.l2RxLinkSpeedKbps = source.l2RxLinkSpeedKbps;
    this.l2TxLinkTputKbps = source.l2TxLinkTputKbps;
    this.l2RxLinkTputKbps = source.l2RxLinkTputKbps;
    this.l2TxLossRate = source.l2TxLossRate;
    this.l2TxRetryRate = source.l2TxRetryRate;
    this.l3TxDataTputKbps = source.l3TxDataTputKbps;
    this.l3RxDataTputKbps = source.l3RxDataTputKbps;
    this.l3TxBytesDelta = source.l3TxBytesDelta;
    this.l3RxBytesDelta = source.l3RxBytesDelta;
    this.set$ = (short) 8191;
  }

  public final BandwidthSet build() {
    // Both conditions are needed: the mask proves that each primitive setter ran, and the null
    // check covers the transport type.
    if (this.set$ == 8191 && this.transportType != null) {
      return new BandwidthSet(this.transportType,
          this.timestampMillis,
          this.txLinkBandwidthKbps,
          this.rxLinkBandwidthKbps,
          this.l2TxLinkSpeedKbps,
          this.l2RxLinkSpeedKbps,
          this.l2TxLinkTputKbps,
          this.l2RxLinkTputKbps,
          this.l2TxLossRate,
          this.l2TxRetryRate,
          this.l3TxDataTputKbps,
          this.l3RxDataTputKbps,
          this.l3TxBytesDelta,
          this.l3RxBytesDelta);
    }
    // Collects the missing names in declaration order, each preceded by a space; with only
    // timestampMillis and transportType set (set$ = 1), the message names the other twelve,
    // starting " txLinkBandwidthKbps rxLinkBandwidthKbps".
    StringBuilder sb = new StringBuilder();
    if (this.transportType == null) {
      sb.append(" transportType");
    }
    if ((this.set$ & 1) == 0) {
      sb.append(" timestampMillis");
    }
    if ((this.set$ & 2) == 0) {
      sb.append(" txLinkBandwidthKbps");
    }
    if ((this.set$ & 4) == 0) {
      sb.append(" rxLinkBandwidthKbps");
    }
    if ((this.set$ & 8) == 0) {
      sb.append(" l2TxLinkSpeedKbps");
    }
    if ((this.set$ & 16) == 0) {
      sb.append(" l2RxLinkSpeedKbps");
    }
    if ((this.set$ & 32) == 0) {
      sb.append(" l2TxLinkTputKbps");
    }
    if ((this.set$ & 64) == 0) {
      sb.append(" l2RxLinkTputKbps");
    }
    if ((this.set$ & 128) == 0) {
      sb.append(" l2TxLossRate");
    }
    if ((this.set$ & 256) == 0) {
      sb.append(" l2TxRetryRate");
    }
    if ((this.set$ & 512) == 0) {
      sb.append(" l3TxDataTputKbps");
    }
    if ((this.set$ & 1024) == 0) {
      sb.append(" l3RxDataTputKbps");
    }
    if ((this.set$ & 2048) == 0) {
      sb.append(" l3TxBytesDelta");
    }
    if ((this.set$ & 4096) == 0) {
      sb.append(" l3RxBytesDelta");
    }
    throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
  }
}
