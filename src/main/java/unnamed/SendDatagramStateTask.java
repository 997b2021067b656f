/*
 * Turns one send-datagram state report (type, state, pending count, error code) into log lines,
 * optional metrics and an update for the client's state machine, packaged as a suspend lambda.
 * invokeSuspend logs the readable type and state. When the datagram-state-log flag is on, it also
 * appends a timestamped metrics record to the state machine's event builder. It then takes one of
 * three paths: keep-alive reports, idle reports with the idle flag on, or everything else, which
 * builds a PointingUiConfig for createPointingFuture. The state machine's pendingUpdater links
 * reports: the last path sets or clears it, and the first two only replay it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Optional;

final class SendDatagramStateTask extends SuspendLambda implements Function1<Object, Object> {
  final SatelliteClient client;
  final int datagramType;
  final int datagramState;
  final int pendingCount;
  final int errorCode;

  public SendDatagramStateTask(SatelliteClient client, int datagramType, int datagramState,
      int pendingCount, int errorCode, Continuation completion) {
    super(1, completion);
    this.client = client;
    this.datagramType = datagramType;
    this.datagramState = datagramState;
    this.pendingCount = pendingCount;
    this.errorCode = errorCode;
  }

  /**
   * Returns null, with nothing logged, when the client has no state machine. Otherwise it always
   * returns Unit.INSTANCE, whichever branch runs.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    SatelliteManagerRegistrar sm = client.stateMachine;
    if (sm == null) {
      return null;
    }
    final int type = this.datagramType;
    final int state = this.datagramState;
    final int pendingSendCount = this.pendingCount;
    final int errorCode = this.errorCode;
    // Datagram type codes as reported by the satellite manager.
    final String datagramTypeStr;
    // For example, type 6 logs as "sms", while an unlisted type such as 9 logs as "9".
    switch (type) {
      case 1 -> datagramTypeStr = "sos_message";
      case 2 -> datagramTypeStr = "location_sharing";
      case 7 -> datagramTypeStr = "check_pending_incoming";
      case 6 -> datagramTypeStr = "sms";
      case 3 -> datagramTypeStr = "keep_alive";
      case 5 -> datagramTypeStr = "last_sos_message_no_help_needed";
      case 4 -> datagramTypeStr = "last_sos_message_still_need_help";
      default -> datagramTypeStr = String.valueOf(type);
    }
    // Datagram transfer state codes; -1 is the unknown state.
    final String stateStr;
    switch (state) {
      case -1 -> stateStr = "unknown";
      case 0 -> stateStr = "idle";
      case 1 -> stateStr = "sending";
      case 2 -> stateStr = "send_success";
      case 3 -> stateStr = "send_failed";
      case 4 -> stateStr = "receiving";
      case 5 -> stateStr = "receive_success";
      case 6 -> stateStr = "receive_none";
      case 7 -> stateStr = "receive_failed";
      case 8 -> stateStr = "waiting_to_connect";
      default -> stateStr = String.valueOf(state);
    }
    SatelliteManagerRegistrar.logger.f().h(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
        .j("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl",
            "onSendDatagramStateChanged", 224, "SatelliteManagerRegistrationImpl.java")
        .G("send datagram type: %s, state: %s, pending count: %d, errorCode: %d", datagramTypeStr, stateStr, pendingSendCount, errorCode);
    // Builds an Insets2 that holds the type, state, pending count and error code, with each field
    // marked by its own bit (1, 2, 4, 8) in bitField0_. It wraps that Insets2 with a timestamp in
    // an InsetsState and appends the result to the sensor_ list of the event held by
    // metrics.eventBuilder. Nothing in this block affects the state machine update below.
    if (ConfigBundles.getFlagValues().isDatagramStateLogEnabled()) {
      PointingUiLogger metrics = sm.metrics;
      jcr datagramStateBuilder = Insets2.DEFAULT_INSTANCE.p();
      // The same check-and-call comes before every field write on a builder in this method, so
      // keep it when adding a field.
      if (!datagramStateBuilder.b.C()) {
        datagramStateBuilder.m();
      }
      Insets2 typeTarget = (Insets2) datagramStateBuilder.b;
      typeTarget.bitField0_ |= 1;
      typeTarget.left_ = type;
      if (!datagramStateBuilder.b.C()) {
        datagramStateBuilder.m();
      }
      Insets2 stateTarget = (Insets2) datagramStateBuilder.b;
      stateTarget.bitField0_ |= 2;
      stateTarget.top_ = state;
      if (!datagramStateBuilder.b.C()) {
        datagramStateBuilder.m();
      }
      Insets2 pendingTarget = (Insets2) datagramStateBuilder.b;
      pendingTarget.bitField0_ |= 4;
      pendingTarget.right_ = pendingSendCount;
      if (!datagramStateBuilder.b.C()) {
        datagramStateBuilder.m();
      }
      Insets2 errorTarget = (Insets2) datagramStateBuilder.b;
      errorTarget.bitField0_ |= 8;
      errorTarget.bottom_ = errorCode;
      Insets2 sendDatagramState = (Insets2) datagramStateBuilder.j();
      PointingUiLogger.logger.f().h(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
          .j("com/google/android/apps/scone/satellite/pointingui/log/PointingUiLogger",
              "logSendDatagramState", 355, "PointingUiLogger.java")
          .r("logSendDatagramState");
      jcr eventBuilder = metrics.eventBuilder;
      jcr itemBuilder = InsetsState.DEFAULT_INSTANCE.p();
      if (!itemBuilder.b.C()) {
        itemBuilder.m();
      }
      InsetsState insetsTarget = (InsetsState) itemBuilder.b;
      // getClass() acts as a null check here: it throws NullPointerException before a null can
      // reach the field.
      sendDatagramState.getClass();
      insetsTarget.insets_ = sendDatagramState;
      insetsTarget.bitField0_ |= 1;
      jfa timestamp = jft.d();
      if (!itemBuilder.b.C()) {
        itemBuilder.m();
      }
      InsetsState timestampTarget = (InsetsState) itemBuilder.b;
      timestamp.getClass();
      timestampTarget.timestamp_ = timestamp;
      timestampTarget.bitField0_ |= 2;
      if (!eventBuilder.b.C()) {
        eventBuilder.m();
      }
      PointingUiEvent event = (PointingUiEvent) eventBuilder.b;
      InsetsState item = (InsetsState) itemBuilder.j();
      item.getClass();
      jdg sensors = event.sensor_;
      if (!sensors.c()) {
        event.sensor_ = jcw.v(sensors);
      }
      event.sensor_.add(item);
    }

    // Uses the same codes as the log switch above. -1 maps to TRANSFER_STATE_UNKNOWN, while an
    // unlisted value such as 9 maps to TRANSFER_STATE_UNSPECIFIED.
    final TransferState transferState;
    switch (state) {
      case -1 -> transferState = TransferState.TRANSFER_STATE_UNKNOWN;
      case 0 -> transferState = TransferState.TRANSFER_STATE_IDLE;
      case 1 -> transferState = TransferState.TRANSFER_STATE_SENDING;
      case 2 -> transferState = TransferState.TRANSFER_STATE_SEND_SUCCESS;
      case 3 -> transferState = TransferState.TRANSFER_STATE_SEND_FAILED;
      case 4 -> transferState = TransferState.TRANSFER_STATE_RECEIVING;
      case 5 -> transferState = TransferState.TRANSFER_STATE_RECEIVE_SUCCESS;
      case 6 -> transferState = TransferState.TRANSFER_STATE_RECEIVE_NONE;
      case 7 -> transferState = TransferState.TRANSFER_STATE_RECEIVE_FAILED;
      case 8 -> transferState = TransferState.TRANSFER_STATE_WAITING_TO_CONNECT;
      default -> transferState = TransferState.TRANSFER_STATE_UNSPECIFIED;
    }
    // Keep-alive datagrams do not change the reported transfer state.
    if (type == 3) {
      SatelliteManagerRegistrar.logger.f().h(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
          .j("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl",
              "onSendDatagramStateChanged", 241, "SatelliteManagerRegistrationImpl.java")
          .s("disregard the datagram state: %d because of the keep-alive datagram type", state);
      // Even so, a config that an earlier report saved in pendingUpdater is replayed through
      // RegistrationConsumer 13 in two cases: when this keep-alive is the last send (state sending
      // with a count of 0 or 1), or, with the idle filter flag on, when the count is 0. Example:
      // state 1 with count 1 replays; state 2 with count 1 does not; state 2 with count 0 replays
      // only when the flag is on.
      boolean sendingLast = transferState.equals(TransferState.TRANSFER_STATE_SENDING) && pendingSendCount <= 1;
      boolean queueDrained = ConfigBundles.getFlagValues().isIdleDatagramFilterEnabled() && pendingSendCount == 0;
      if (sendingLast || queueDrained) {
        sm.pendingUpdater.ifPresent(new RegistrationConsumer(sm, 13));
      }
    } else if (ConfigBundles.getFlagValues().isIdleDatagramLogEnabled() && transferState.equals(TransferState.TRANSFER_STATE_IDLE)) {
      if (pendingSendCount == 0) {
        sm.pendingUpdater.ifPresent(new RegistrationConsumer(sm, 14));
      }
      SatelliteManagerRegistrar.logger.f().h(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
          .j("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl",
              "onSendDatagramStateChanged", 279, "SatelliteManagerRegistrationImpl.java")
          .s("disregard the datagram type: %d as idle", type);
    } else {
      jcr builder = PointingUiConfig.DEFAULT_INSTANCE.p();
      if (!builder.b.C()) {
        builder.m();
      }
      ((PointingUiConfig) builder.b).channel_ = ErrorLogger.toRetryCount(4);

      // An unlisted type, such as 0 or 8, maps to DATAGRAM_TYPE_UNKNOWN.
      DatagramType datagramType = switch (type) {
        case 1 -> DatagramType.DATAGRAM_TYPE_SOS_MESSAGE;
        case 2 -> DatagramType.DATAGRAM_TYPE_LOCATION_SHARING;
        case 3 -> DatagramType.DATAGRAM_TYPE_KEEP_ALIVE;
        case 4 -> DatagramType.DATAGRAM_TYPE_LAST_SOS_MESSAGE_STILL_NEED_HELP;
        case 5 -> DatagramType.DATAGRAM_TYPE_LAST_SOS_MESSAGE_NO_HELP_NEEDED;
        case 6 -> DatagramType.DATAGRAM_TYPE_SMS;
        case 7 -> DatagramType.DATAGRAM_TYPE_CHECK_PENDING_INCOMING_SMS;
        default -> DatagramType.DATAGRAM_TYPE_UNKNOWN;
      };

      if (!builder.b.C()) {
        builder.m();
      }
      ((PointingUiConfig) builder.b).datagramType_ = datagramType.a();
      if (!builder.b.C()) {
        builder.m();
      }
      ((PointingUiConfig) builder.b).transferState_ = transferState.a();
      if (!builder.b.C()) {
        builder.m();
      }
      ((PointingUiConfig) builder.b).sendPendingCount_ = pendingSendCount;
      if (!builder.b.C()) {
        builder.m();
      }
      ((PointingUiConfig) builder.b).errorCode_ = errorCode;

      // While messages are still queued, finished sends are reported as sending.
      if (pendingSendCount != 0 && (transferState.equals(TransferState.TRANSFER_STATE_SEND_SUCCESS) || transferState.equals(TransferState.TRANSFER_STATE_SEND_FAILED))) {
        SatelliteManagerRegistrar.logger.f().h(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
            .j("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl",
                "onSendDatagramStateChanged", 294, "SatelliteManagerRegistrationImpl.java")
            .s("Override transmission state to sending state until all sending message in the queue are cleared, sendPendingCount: %d", pendingSendCount);
        // pendingUpdater is assigned from builder.j() before the transfer state is rewritten to
        // sending, and the keep-alive and idle paths later replay this saved value. Example: type
        // 6, state 2, count 2 saves a config and then sends one whose state is sending. With count
        // 0, pendingUpdater is cleared instead and state 2 is sent unchanged.
        sm.pendingUpdater = Optional.of((PointingUiConfig) builder.j());
        if (!builder.b.C()) {
          builder.m();
        }
        ((PointingUiConfig) builder.b).transferState_ = TransferState.TRANSFER_STATE_SENDING.a();
      } else {
        sm.pendingUpdater = Optional.empty();
      }

      // The future goes to SatelliteFutureProcessor.addFailureLogger with a message rather than
      // being awaited, so this task returns without waiting for it to finish.
      var future = sm.createPointingFuture((PointingUiConfig) builder.j());
      SatelliteFutureProcessor.addFailureLogger(future, "failed to notify datagram state");
    }

    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object obj) {
    Continuation cont = (Continuation) obj;
    // Copies the four values into a task bound to the given continuation and runs it at once with
    // Unit.INSTANCE. This lets throwOnFailure pass, and the result of invokeSuspend, null or
    // Unit.INSTANCE, is returned directly.
    var completion = new SendDatagramStateTask(client, datagramType, datagramState, pendingCount, errorCode, cont);
    return completion.invokeSuspend(Unit.INSTANCE);
  }
}
