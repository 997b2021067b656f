/*
 * Satellite writer that wraps the message text in a Note and writes it as a metrics record. When
 * the record is built, the note is attached under Note.dataServiceSwitch.
 */
package unnamed;

public final class StargateLogWriter extends SatelliteLogWriter {
  @Override
  public final void writeEvent(WrappedState clientInfo, LogConfig logConfig, long ts, String data) {
    jcr builder = Note.DEFAULT_INSTANCE.p();
    if (!builder.b.C()) {
      builder.m();
    }
    Note note = (Note) builder.b;
    note.bitField |= 1;
    note.note = data;
    note = (Note) builder.j();
    // Source and event type come from the log config.
    int source = logConfig.source;
    ServiceStateChangeType eventType = logConfig.type;
    writeLogEvent(clientInfo, source, eventType, ts, note);
  }

  @Override
  protected final TelephonyMetrics buildEvent(jct metricsBuilder, jec payload) {
    Note note = (Note) payload;
    metricsBuilder.aM(Note.dataServiceSwitch, note);
    return (TelephonyMetrics) metricsBuilder.j();
  }
}
