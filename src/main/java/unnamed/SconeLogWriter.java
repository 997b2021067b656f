/*
 * Satellite writer that wraps the message text in a Label2 and writes it as a metrics record. When
 * the record is built, the label is attached under Label2.cellularServiceState.
 */
package unnamed;

public final class SconeLogWriter extends SatelliteLogWriter {
  @Override
  public final void writeEvent(WrappedState clientInfo, LogConfig logConfig, long timestamp, String text) {
    jcr labelBuilder = Label2.DEFAULT_INSTANCE.p();
    if (!labelBuilder.b.C()) {
      labelBuilder.m();
    }
    Label2 build = (Label2) labelBuilder.b;
    build.bitField |= 1;
    build.text = text;
    build = (Label2) labelBuilder.j();
    // Source and change type come from the log config.
    writeLogEvent(clientInfo, logConfig.source, logConfig.type, timestamp, build);
  }

  @Override
  protected final TelephonyMetrics buildEvent(jct metricsBuilder, jec payload) {
    Label2 label = (Label2) payload;
    metricsBuilder.aM(Label2.cellularServiceState, label);
    return (TelephonyMetrics) metricsBuilder.j();
  }
}
