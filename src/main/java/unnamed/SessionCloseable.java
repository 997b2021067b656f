package unnamed;

/** An open TCP traffic-stat monitor request and the values it asked for. */
public final class SessionCloseable implements AutoCloseable {
  final NetworkManagerImpl owner;
  public final ScheduleSpec range;

  public SessionCloseable(NetworkManagerImpl owner, ScheduleSpec range) {
    this.owner = owner;
    this.range = range;
  }

  @Override
  public final void close() {
    // As with BandwidthMeasurementSession, the service is updated only if this request was still open,
    // so a second close does nothing.
    if (owner.tcpMonitors.remove(this)) {
      owner.updateTcpTrafficStatMonitorState();
    }
  }
}
