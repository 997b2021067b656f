/*
 * Value type that pairs a ServiceStateChangeType with an event source number and the class of its
 * data. Equality, hashing and text all cover the three fields. builder() presets the source to -1
 * and the data class to MetricEvent, and sets no event type itself.
 */
package unnamed;

/** Configuration of an event type: its source and the class of its data. */
public final class TypeConfig {
  public final ServiceStateChangeType eventType;
  public final int connectivityMonitorEventSource;
  public final Class dataType;

  public TypeConfig(ServiceStateChangeType eventType, int connectivityMonitorEventSource, Class dataType) {
    this.eventType = eventType;
    this.connectivityMonitorEventSource = connectivityMonitorEventSource;
    this.dataType = dataType;
  }

  public static TypeConfigBuilder builder() {
    TypeConfigBuilder builder = new TypeConfigBuilder();
    builder.setConnectivityMonitorEventSource(-1);
    builder.dataType = MetricEvent.class;
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TypeConfig) {
      TypeConfig other = (TypeConfig) o;
      if (eventType.equals(other.eventType)
          && connectivityMonitorEventSource == other.connectivityMonitorEventSource
          && dataType.equals(other.dataType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same 1000003-multiplier scheme as ConnectivityEventPage, mixing event type, then
    // source, then data class, so configs equal under equals hash alike.
    int h = eventType.hashCode() ^ 0xf4243;
    Class dataType = this.dataType;
    return (connectivityMonitorEventSource ^ h * 1000003) * 1000003 ^ dataType.hashCode();
  }

  @Override
  public final String toString() {
    Class dataType = this.dataType;
    // String.valueOf renders each field, printing "null" for a null one.
    String eventTypeString = String.valueOf(eventType);
    String dataTypeString = String.valueOf(dataType);
    return "TypeConfig{eventType=" + eventTypeString + ", connectivityMonitorEventSource="
        + connectivityMonitorEventSource + ", dataType=" + dataTypeString + "}";
  }

  /**
   * throw null raises NullPointerException, so instances come only from the three-argument
   * constructor.
   */
  public TypeConfig() {
    throw null;
  }
}
