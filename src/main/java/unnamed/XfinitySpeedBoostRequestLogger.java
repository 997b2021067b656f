/*
 * Turns one Xfinity speed boost request outcome into a nested metrics message and hands it to the
 * LogSink, unless the metrics flag is off. log is the short form, with min and max fixed at 0.
 * logEvent fills a ScreenState, wraps it in an EventPayload2, then a ProcessEvent, then a
 * DeviceStatus, building each message before nesting it in the next.
 */
package unnamed;

final class XfinitySpeedBoostRequestLogger {
  private static final Logger6 LOGGER =
      Logger6.forClassName("com/google/android/apps/scone/speedboost/xfinity/XfinitySpeedBoostRequestLogger");

  private final LogSink metricsLogger;

  public XfinitySpeedBoostRequestLogger(
      LogSink metricsLogger) {
    this.metricsLogger = metricsLogger;
  }

  /**
   * Logs the status of an Xfinity Speed Boost request.
   *
   * @param eventType The type of event.
   * @param status The status code of the response.
   * @param result The result of the request.
   */
  final void log(int eventType, int status, boolean result) {
    // Example: the router client's logRequest(404, false) arrives here as event 2 and yields kind
    // 1, level 404, active false, min 0 and max 0.
    logEvent(eventType, status, result, 0, 0);
  }

  final void logEvent(int event, int status, boolean result, Integer min, Integer max) {
    if (!SpeedBoostFlags.xfinityMetricsEnabled()) {
      LogRecord logRecord = (LogRecord) LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/speedboost/xfinity/XfinitySpeedBoostRequestLogger", "logXfinitySpeedBoostRequestEvent", 59, "XfinitySpeedBoostRequestLogger.java");
      logRecord.log("Xfinity Speed Boost metrics are disabled, skipping logging.");
      return;
    }
    // Each write is preceded by copyOnWrite when the builder's message is not mutable, so the
    // builder holds a mutable message before fields are set.
    MessageBuilder p = ScreenState.DEFAULT_INSTANCE.newBuilder();
    if (!p.message.isMutable()) {
      p.copyOnWrite();
    }
    ScreenState screenState = (ScreenState) p.message;
    // Stores the event one lower than the caller's number, and ORs a distinct bit into id for each
    // field set: 1 for kind, 4 for level, 2 for active, 8 for min and 16 for max.
    screenState.kind = event - 1;
    screenState.id |= 1;
    int statusCode = status;
    if (!p.message.isMutable()) {
      p.copyOnWrite();
    }
    ScreenState screenState2 = (ScreenState) p.message;
    screenState2.id |= 4;
    screenState2.level = statusCode;
    if (!p.message.isMutable()) {
      p.copyOnWrite();
    }
    ScreenState screenState3 = (ScreenState) p.message;
    screenState3.id |= 2;
    screenState3.active = result;
    // A null min or max is recorded as 0.
    int minValue = min == null ? 0 : min.intValue();
    if (!p.message.isMutable()) {
      p.copyOnWrite();
    }
    ScreenState screenState4 = (ScreenState) p.message;
    screenState4.id |= 8;
    screenState4.min = minValue;
    int maxValue = max == null ? 0 : max.intValue();
    if (!p.message.isMutable()) {
      p.copyOnWrite();
    }
    ScreenState screenState5 = (ScreenState) p.message;
    screenState5.id |= 16;
    screenState5.max = maxValue;
    ScreenState screenState6 = (ScreenState) p.build();
    MessageBuilder p2 = EventPayload2.DEFAULT_INSTANCE.newBuilder();
    if (!p2.message.isMutable()) {
      p2.copyOnWrite();
    }
    EventPayload2 eventPayload = (EventPayload2) p2.message;
    // getClass() is called only so that a null message would throw a NullPointerException here.
    screenState6.getClass();
    eventPayload.payload = screenState6;
    eventPayload.payloadCase = 2;
    EventPayload2 eventPayload2 = (EventPayload2) p2.build();
    MessageBuilder p3 = ProcessEvent.DEFAULT_INSTANCE.newBuilder();
    if (!p3.message.isMutable()) {
      p3.copyOnWrite();
    }
    ProcessEvent processEvent = (ProcessEvent) p3.message;
    eventPayload2.getClass();
    processEvent.payload = eventPayload2;
    processEvent.count = 8;
    if (!p3.message.isMutable()) {
      p3.copyOnWrite();
    }
    ProcessEvent processEvent2 = (ProcessEvent) p3.message;
    processEvent2.payloadCase = 2;
    processEvent2.kind |= 1;
    ProcessEvent processEvent3 = (ProcessEvent) p3.build();
    MessageBuilder p4 = DeviceStatus.DEFAULT_INSTANCE.newBuilder();
    if (!p4.message.isMutable()) {
      p4.copyOnWrite();
    }
    DeviceStatus deviceStatus = (DeviceStatus) p4.message;
    deviceStatus.flags = 12;
    deviceStatus.sampleCount |= 1;
    if (!p4.message.isMutable()) {
      p4.copyOnWrite();
    }
    DeviceStatus deviceStatus2 = (DeviceStatus) p4.message;
    processEvent3.getClass();
    deviceStatus2.networkInfo = processEvent3;
    deviceStatus2.sampleCount |= 8192;
    DeviceStatus deviceStatus3 = (DeviceStatus) p4.build();
    metricsLogger.onLog(deviceStatus3);
  }
}
