/*
 * Answers one request for the current internet connection status and hands the result to a
 * callback as bytes. run() resolves the requested transport and, for cellular, the subscription,
 * then loads the newest matching row from the personalised_data_stats table and inspects the
 * device's active network. When a row exists and the live network fits the request, the status
 * comes from the live network stamped with the row's age. Otherwise it is built from the stored
 * row, or from capabilities alone when there is no row. Query timing, success and failure are
 * reported to the service's metrics and health tracker.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.time.Duration;
import java.time.Instant;
import com.google.common.collect.ImmutableList;

/**
 * All per-request state sits in final fields set by the constructor, so each instance carries one
 * request from start to finish.
 */
public final class StatusFetchTask implements Runnable {
   public final CurrentInternetConnectionStatusCallback callback;
   /**
    * Elapsed-realtime start point for both the database timing metric and the success duration; it
    * is subtracted from SystemClock.elapsedRealtime(), so it must come from that same clock.
    */
   public final long startElapsedMillis;
   public final DataHealthBinder dataHealthService;
   /**
    * request.total_ is read as the requested subscription id and request.count_ as the raw
    * transport type.
    */
   public final ApnSettingsSnapshot request;
   /**
    * Passed to the health tracker with every success or failure report for this request.
    */
   public final int requestId;

   /**
    * Only stores its arguments; all work happens in run().
    */
   public StatusFetchTask(DataHealthBinder dataHealthService, ApnSettingsSnapshot request, CurrentInternetConnectionStatusCallback callback, long startElapsedMillis, int requestId) {
      this.dataHealthService = dataHealthService;
      this.request = request;
      this.callback = callback;
      this.startElapsedMillis = startElapsedMillis;
      this.requestId = requestId;
   }

   @Override
   public final void run() {
      int requestedSubId = this.request.total_;
      int transportType = ErrorLogger.transportTypeOf(this.request.count_);
      // A transport code of 0 is replaced by 1, so it follows the same path as 1: no
      // access-network filter in the query, and a pass on the first transport check below.
      if (transportType == 0) {
         transportType = 1;
      }

      long startMillis = this.startElapsedMillis;
      int id = this.requestId;
      CurrentInternetConnectionStatusCallback statusCallback = this.callback;
      DataHealthBinder service = this.dataHealthService;
      int subId;
      // Code 3 is the cellular request: it selects the 2G–5G networks below and matches the
      // cellular active transport. Only this code needs a subscription id.
      if (transportType == 3) {
         subId = service.resolveSubscriptionId(requestedSubId);
         // A lookup result of -1 means no usable subscription. The caller gets error code 4
         // through the dispatcher, the tracker records an invalid-argument failure, and run()
         // returns before any query or network check.
         if (subId == -1) {
            ((kkm)((kkm)DataHealthBinder.LOGGER.h())
                  .j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getCurrentInternetConnectionStatusInternal", 312, "DataHealthServiceImpl.java"))
               .s("No valid subscription ID found for cellular request");
            DataHealthBinder.reportError(new ResultCallbackDispatcher(statusCallback, 3), 4);
            service.healthTracker.reportFailure(id, 4, 14, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_ARGUMENT);
            return;
         }
      } else {
         // Non-cellular requests carry -1, which later keeps the cellular branch of the validity
         // check from passing.
         subId = -1;
      }

      try {
         ImmutableList accessNetworks;
         // Subtracting 2 sends request code 3 to case 1 (unknown plus 2G–5G) and code 4 to case 2
         // (Wi-Fi only). Codes 1, 2 and any other value reach the default and get an empty list.
         switch (transportType - 2) {
            case 1:
               accessNetworks = ImmutableList.of(
                  AccessNetworkType.ACCESS_NETWORK_UNKNOWN,
                  AccessNetworkType.ACCESS_NETWORK_2G,
                  AccessNetworkType.ACCESS_NETWORK_3G,
                  AccessNetworkType.ACCESS_NETWORK_4G,
                  AccessNetworkType.ACCESS_NETWORK_5G
               );
               break;
            case 2:
               accessNetworks = ImmutableList.of(AccessNetworkType.ACCESS_NETWORK_WIFI);
               break;
            default:
               ((kkm)((kkm)DataHealthBinder.LOGGER.c())
                     .j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getAccessNetworks", 508, "DataHealthServiceImpl.java"))
                  .v("Transport type %s is not supported, returning empty list of access networks", MetricEvent.transportTypeName(transportType));
               int unused = ImmutableList.of().size();
               accessNetworks = kjg.a;
         }

         PersonalisedDataStatsEntity entity;
         int queryType;
         // An empty list means no network filter. The latest default-network row is loaded
         // instead, and the metric records query type 11 rather than 10.
         if (accessNetworks.isEmpty()) {
            entity = (PersonalisedDataStatsEntity)blp.e(((PersonalisedDataDaoImpl)service.statsWriter).database, true, false, new LatestDefaultNetworkStatsLoader());
            queryType = 11;
         } else {
            // Most recent stats row for this subscription on one of the requested access networks.
            TestStatsSource statsWriter = service.statsWriter;
            StringBuilder query = new StringBuilder(
               "SELECT *  FROM personalised_data_stats WHERE sub_id = ? AND logging_event_type = 1 AND access_network IN ("
            );
            // This branch only runs with a non-empty list, so the size is always used: cellular
            // passes 5 networks and Wi-Fi 1. The same list, with subId, is given to the loader as
            // the query's arguments.
            bmu.k(query, accessNetworks == null ? 1 : ((ImmutableList) accessNetworks).size());
            String sql = query.append(") ORDER BY event_time DESC LIMIT 1").toString();
            entity = (PersonalisedDataStatsEntity)blp.e(((PersonalisedDataDaoImpl)statsWriter).database, true, false, new StatsByArgsLoader(sql, subId, accessNetworks));
            queryType = 10;
         }

         // Time is measured from startElapsedMillis, so the logged duration covers everything
         // since that start, not just the query. The last argument is 1 when a row was found and 0
         // otherwise.
         service.metrics.logDatabaseOperation(4, queryType, Duration.ofMillis(SystemClock.elapsedRealtime() - startMillis), entity == null ? 0 : 1);
         CurrentInternetConnectionStatusGenerator generator = service.apnStore;
         ConnectivityManager connectivityManager = generator.connectivityManager;
         // Capabilities may be null; the mapping below then yields transport 2.
         NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
         // Translate the active network's transport into this request's transport codes.
         int activeTransport;
         if (capabilities != null) {
            // Android's TRANSPORT_WIFI (1) becomes 4 and TRANSPORT_CELLULAR (0) becomes 3, the
            // same codes the request uses for Wi-Fi and cellular. Any other transport, or no
            // capabilities, gives 2.
            if (capabilities.hasTransport(1)) {
               activeTransport = 4;
            } else if (capabilities.hasTransport(0)) {
               activeTransport = 3;
            } else {
               activeTransport = 2;
            }
         } else {
            activeTransport = 2;
         }

         boolean validTransport;
         // The live network is usable only if the request is code 1 or 2 or matches the active
         // transport. On top of that, either Wi-Fi is active, or cellular is active on this
         // request's own subscription. Example: a cellular request on subId 2 while Wi-Fi is
         // active fails here because 3 ≠ 4. A code-1 request while cellular is active fails on the
         // next test because its subId is -1.
         if (transportType != 2 && transportType != 1 && transportType != activeTransport) {
            validTransport = false;
         } else if (activeTransport == 4) {
            validTransport = true;
         } else if (activeTransport != 3 || subId == -1 || subId != SubscriptionManager.getDefaultDataSubscriptionId()) {
            validTransport = false;
         } else {
            TelephonyManager telephonyManager = generator.telephonyManager;
            // Without a TelephonyManager the subscription's service state cannot be checked, so
            // the live network is rejected; an out-of-service subscription is rejected too.
            if (telephonyManager == null) {
               validTransport = false;
            } else if (generator.isOutOfService(telephonyManager.createForSubscriptionId(subId))) {
               validTransport = false;
            } else {
               validTransport = true;
            }
         }

         ((kkm)((kkm)CurrentInternetConnectionStatusGenerator.LOGGER.c()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "buildCurrentInternetConnectionStatus", 146, "CurrentInternetConnectionStatusGenerator.java"))
            .M(
               "buildCurrentInternetConnectionStatus for subId: %d, entity: %s, networkCapabilities: %s, isValidTransportForCurrentRequest: %s",
               subId,
               entity,
               capabilities,
               validTransport
            );
         ValidatedApnInfo status;
         // When a row exists, its age is attached to whichever status gets built. With no row, the
         // final else builds from capabilities instead.
         if (entity != null) {
            Instant eventTime = entity.eventTime;
            ktc clock = generator.clock;
            Duration age = Duration.between(eventTime, Instant.now());
            // A row timestamped after now would give a negative age, so it is clamped. A row 5 s
            // in the future gives 0 s, while one 90 s in the past stays 90 s.
            if (age.isNegative()) {
               age = Duration.ZERO;
            }

            // Valid transport: the live status supplies connection, validation and fail cause, and
            // only the age is taken from the row.
            if (validTransport) {
               AccessNetworkType liveNetwork = CurrentInternetConnectionStatusGenerator.resolveAccessNetwork(subId, generator.telephonyManager, activeTransport);
               ((kkm)((kkm)CurrentInternetConnectionStatusGenerator.LOGGER.f())
                     .j(
                        "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator",
                        "buildCurrentInternetConnectionStatus",
                        168,
                        "CurrentInternetConnectionStatusGenerator.java"
                     ))
                  .G("Current live network: %s, entityAccessNetwork: %s", liveNetwork.name(), entity.accessNetwork.name());
               // Built from the live capabilities together with the row. It is then rebuilt with
               // apnInfo set to the age and bit 8 set to mark that field present.
               ValidatedApnInfo liveStatus = generator.buildStatusMessage(subId, capabilities, entity);
               log liveBuilder = (log)liveStatus.a(5, null);
               liveBuilder.o(liveStatus);
               DebounceWindow ageProto = StringUtils.toDebounceWindow(age);
               if (!liveBuilder.b.G()) {
                  liveBuilder.m();
               }

               ValidatedApnInfo liveMessage = (ValidatedApnInfo)liveBuilder.b;
               ValidatedApnInfo defaultInstance = ValidatedApnInfo.DEFAULT_INSTANCE;
               ageProto.getClass();
               liveMessage.apnInfo = ageProto;
               liveMessage.bitField0_ |= 8;
               status = (ValidatedApnInfo)liveBuilder.j();
               kkm liveLog = (kkm)((kkm)CurrentInternetConnectionStatusGenerator.LOGGER.f())
                  .j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "buildCurrentInternetConnectionStatus", 176, "CurrentInternetConnectionStatusGenerator.java");
               // These logged values are read back from the built status. validated holds the
               // connection flag and metered_ holds the validation flag, the same pairing the
               // row-based path uses.
               AccessNetworkType liveAccessNetwork = AccessNetworkType.forNumber(status.apnType_);
               String liveNetworkName = (liveAccessNetwork == null ? AccessNetworkType.UNRECOGNIZED : liveAccessNetwork).name();
               Boolean liveConnected = status.validated;
               Boolean liveValidated = status.metered_;
               // A fail cause of 0 is named as 1, so the name lookup never receives 0; the later
               // log and text output do the same.
               int liveFailCause = MetricEvent.internetFailCauseFromNumber(status.lastUpdateIndex);
               liveLog.M(
                  "buildCurrentInternetConnectionStatus from live network: accessNetwork: %s, isConnected: %b, isValidated: %b, failCause: %s",
                  liveNetworkName,
                  liveConnected,
                  liveValidated,
                  MetricEvent.internetFailCauseName(liveFailCause == 0 ? 1 : liveFailCause)
               );
            } else {
               ((kkm)((kkm)CurrentInternetConnectionStatusGenerator.LOGGER.f())
                     .j(
                        "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator",
                        "buildCurrentInternetConnectionStatus",
                        187,
                        "CurrentInternetConnectionStatusGenerator.java"
                     ))
                  .s("Using entity to build status.");
               // Invalid transport: the status is built solely from the stored row. A row counts
               // as connected when its state is CONNECTED or VALIDATION_FAILED; every other state
               // counts as not connected.
               ConnectionState connectionState = entity.connectionState;
               boolean connected;
               if (connectionState != ConnectionState.CONNECTION_STATE_CONNECTED
                  && connectionState != ConnectionState.CONNECTION_STATE_VALIDATION_FAILED) {
                  connected = false;
               } else {
                  connected = true;
               }

               boolean validated = entity.isConnectionValidated;
               int entityFailCause = entity.internetConnectionFailCause;
               // Fields are set one at a time, and each assignment also sets its presence bit in
               // bitField0_: 1 for the access network, 2 for connected, 4 for validated, 8 for the
               // age and 16 for the fail cause.
               log builder = ValidatedApnInfo.DEFAULT_INSTANCE.p();
               AccessNetworkType accessNetwork = entity.accessNetwork;
               if (!builder.b.G()) {
                  builder.m();
               }

               ((ValidatedApnInfo)builder.b).apnType_ = accessNetwork.getNumber();
               ((ValidatedApnInfo)builder.b).bitField0_ |= 1;
               if (!builder.b.G()) {
                  builder.m();
               }

               // The connection flag goes into validated and the row's validation flag into
               // metered_. The logs and the text summary read them back under the same pairing.
               ValidatedApnInfo connectedMessage = (ValidatedApnInfo)builder.b;
               connectedMessage.bitField0_ |= 2;
               connectedMessage.validated = connected;
               if (!builder.b.G()) {
                  builder.m();
               }

               ((ValidatedApnInfo)builder.b).bitField0_ |= 4;
               ((ValidatedApnInfo)builder.b).metered_ = validated;
               DebounceWindow ageProto = StringUtils.toDebounceWindow(age);
               if (!builder.b.G()) {
                  builder.m();
               }

               ValidatedApnInfo ageMessage = (ValidatedApnInfo)builder.b;
               ageProto.getClass();
               ageMessage.apnInfo = ageProto;
               ageMessage.bitField0_ |= 8;
               // Derive the transport kind from the entity's access network.
               int transportKind;
               // The access network's ordinal decides which details are attached. Ordinals 1–4
               // give kind 3 (the cellular code), 5 gives kind 4 (the Wi-Fi code), and any other
               // ordinal gives 2, which attaches no details.
               switch (accessNetwork.ordinal()) {
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                     transportKind = 3;
                     break;
                  case 5:
                     transportKind = 4;
                     break;
                  default:
                     transportKind = 2;
               }

               if (transportKind == 3) {
                  // Cellular: the fail cause is recomputed by the generator from the subscription
                  // and the connected and validated flags rather than copied from the row, then
                  // stored zero-based.
                  int failIndex = generator.getInternetConnectionFailCause(subId, connected, validated, entityFailCause);
                  if (!builder.b.G()) {
                     builder.m();
                  }

                  ValidatedApnInfo failMessage = (ValidatedApnInfo)builder.b;
                  failMessage.lastUpdateIndex = MetricEvent.toZeroBasedIndex(failIndex);
                  failMessage.bitField0_ |= 16;
                  DataConnectionState cellularState = generator.buildConnectionDetails(subId, entity);
                  if (!builder.b.G()) {
                     builder.m();
                  }

                  ValidatedApnInfo cellularMessage = (ValidatedApnInfo)builder.b;
                  cellularState.getClass();
                  cellularMessage.value_ = cellularState;
                  // validationState_ records which message value_ holds. Here 6 marks
                  // DataConnectionState; in the Wi-Fi branch 7 marks WifiConnectivityDetail. The
                  // text summary below casts value_ by these same two values.
                  cellularMessage.validationState_ = 6;
               } else if (transportKind == 4) {
                  log wifiBuilder = WifiConnectivityDetail.DEFAULT_INSTANCE.p();
                  ConnectivityDetail detail;
                  // Signal value and level are recorded only when the row was connected or failed
                  // validation; otherwise the detail stays at its default instance.
                  if (connectionState != ConnectionState.CONNECTION_STATE_CONNECTED
                     && connectionState != ConnectionState.CONNECTION_STATE_VALIDATION_FAILED) {
                     detail = ConnectivityDetail.DEFAULT_INSTANCE;
                  } else {
                     log detailBuilder = ConnectivityDetail.DEFAULT_INSTANCE.p();
                     int signalValue = entity.ssrsrpRsrpRscpRssi;
                     if (!detailBuilder.b.G()) {
                        detailBuilder.m();
                     }

                     ConnectivityDetail signalMessage = (ConnectivityDetail)detailBuilder.b;
                     signalMessage.bitField0_ |= 1;
                     signalMessage.signalValue = signalValue;
                     SignalLevel signalLevel = entity.signalLevel;
                     if (!detailBuilder.b.G()) {
                        detailBuilder.m();
                     }

                     ConnectivityDetail levelMessage = (ConnectivityDetail)detailBuilder.b;
                     levelMessage.signalLevel = signalLevel.getNumber();
                     levelMessage.bitField0_ |= 8;
                     detail = (ConnectivityDetail)detailBuilder.j();
                  }

                  if (!wifiBuilder.b.G()) {
                     wifiBuilder.m();
                  }

                  WifiConnectivityDetail detailMessage = (WifiConnectivityDetail)wifiBuilder.b;
                  detail.getClass();
                  detailMessage.connectivityDetail = detail;
                  detailMessage.bitField0_ |= 1;
                  if (!wifiBuilder.b.G()) {
                     wifiBuilder.m();
                  }

                  WifiConnectivityDetail causeMessage = (WifiConnectivityDetail)wifiBuilder.b;
                  // The Wi-Fi fail cause is always set from the constant 2, regardless of the row.
                  // The overall fail cause set below is the row's own cause, stored zero-based.
                  causeMessage.failCause = ErrorLogger.wifiFailCauseOf(2);
                  causeMessage.bitField0_ |= 2;
                  WifiConnectivityDetail wifiDetail = (WifiConnectivityDetail)wifiBuilder.j();
                  if (!builder.b.G()) {
                     builder.m();
                  }

                  ValidatedApnInfo failMessage = (ValidatedApnInfo)builder.b;
                  failMessage.lastUpdateIndex = MetricEvent.toZeroBasedIndex(entityFailCause);
                  failMessage.bitField0_ |= 16;
                  if (!builder.b.G()) {
                     builder.m();
                  }

                  ValidatedApnInfo wifiMessage = (ValidatedApnInfo)builder.b;
                  wifiDetail.getClass();
                  wifiMessage.value_ = wifiDetail;
                  wifiMessage.validationState_ = 7;
               } else {
                  // Kind 2: only the row's fail cause is set, value_ stays unset, and a warning
                  // logs the transport as unspecified.
                  if (!builder.b.G()) {
                     builder.m();
                  }

                  ((ValidatedApnInfo)builder.b).lastUpdateIndex = MetricEvent.toZeroBasedIndex(entityFailCause);
                  ((ValidatedApnInfo)builder.b).bitField0_ |= 16;
                  ((kkm)((kkm)CurrentInternetConnectionStatusGenerator.LOGGER.g())
                        .j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "buildCurrentInternetConnectionStatus", 218, "CurrentInternetConnectionStatusGenerator.java"))
                     .v("Unsupported transport type: %s", "TRANSPORT_TYPE_UNSPECIFIED");
               }

               status = (ValidatedApnInfo)builder.j();
               kkm entityLog = (kkm)((kkm)CurrentInternetConnectionStatusGenerator.LOGGER.f())
                  .j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator", "buildCurrentInternetConnectionStatus", 222, "CurrentInternetConnectionStatusGenerator.java");
               AccessNetworkType statusAccessNetwork = AccessNetworkType.forNumber(status.apnType_);
               if (statusAccessNetwork == null) {
                  statusAccessNetwork = AccessNetworkType.UNRECOGNIZED;
               }

               String networkName = statusAccessNetwork.name();
               Boolean statusConnected = status.validated;
               Boolean statusValidated = status.metered_;
               int statusFailCause = MetricEvent.internetFailCauseFromNumber(status.lastUpdateIndex);
               entityLog.M(
                  "buildCurrentInternetConnectionStatus from entity: accessNetwork: %s, isConnected: %b, isValidated: %b, failCause: %s",
                  networkName,
                  statusConnected,
                  statusValidated,
                  MetricEvent.internetFailCauseName(statusFailCause == 0 ? 1 : statusFailCause)
               );
            }
         } else {
            ((kkm)((kkm)CurrentInternetConnectionStatusGenerator.LOGGER.f())
                  .j(
                     "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/CurrentInternetConnectionStatusGenerator",
                     "buildCurrentInternetConnectionStatus",
                     153,
                     "CurrentInternetConnectionStatusGenerator.java"
                  ))
               .s("entity is null, building status from network capabilities");
            // No row: capabilities are passed only when the transport check succeeded. Otherwise
            // null is passed, so the live network plays no part.
            status = generator.buildStatusMessage(subId, validTransport ? capabilities : null, null);
         }

         kkm statusLog = (kkm)((kkm)DataHealthBinder.LOGGER.c())
            .j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getCurrentInternetConnectionStatusInternal", 351, "DataHealthServiceImpl.java");
         String transportName = MetricEvent.transportTypeName(transportType);
         String statusText;
         // Builds a readable summary used only for the log line; a null status is logged as the
         // text null.
         if (status == null) {
            statusText = "null";
         } else {
            StringBuilder text = new StringBuilder("CurrentInternetConnectionStatus{accessNetwork=");
            AccessNetworkType textAccessNetwork = AccessNetworkType.forNumber(status.apnType_);
            if (textAccessNetwork == null) {
               textAccessNetwork = AccessNetworkType.UNRECOGNIZED;
            }

            text.append(textAccessNetwork.name());
            text.append(", isConnected=");
            text.append(status.validated);
            text.append(", isValidated=");
            text.append(status.metered_);
            text.append(", duration=");
            DebounceWindow duration = status.apnInfo;
            // A missing apnInfo falls back to a static instance, so seconds can be read without a
            // further null check.
            if (duration == null) {
               duration = DebounceWindow.a;
            }

            text.append(duration.seconds);
            text.append("s, failCause=");
            int textFailCause = MetricEvent.internetFailCauseFromNumber(status.lastUpdateIndex);
            text.append(MetricEvent.internetFailCauseName(textFailCause == 0 ? 1 : textFailCause));
            // The cellular labels are paired with fields as written: subId, carrierId, roaming,
            // dataFailCause and validatedSettingDifferent come from sequenceNumber_,
            // timeoutMillis_, retryEnabled_, dataFailCause and roaming, in that order.
            if (status.validationState_ == 6) {
               DataConnectionState cellular = (DataConnectionState)status.value_;
               text.append(", cellular={subId=");
               text.append(cellular.sequenceNumber_);
               text.append(", carrierId=");
               text.append(cellular.timeoutMillis_);
               text.append(", roaming=");
               text.append(cellular.retryEnabled_);
               text.append(", dataFailCause=");
               DataFailCause dataFailCause = DataFailCause.forNumber(cellular.dataFailCause);
               if (dataFailCause == null) {
                  dataFailCause = DataFailCause.UNRECOGNIZED;
               }

               text.append(dataFailCause.name());
               text.append(", validatedSettingDifferent=");
               text.append(cellular.roaming);
               // Bit 4 marks the signal detail as present; without it, no signal text is added.
               if ((cellular.bitField0_ & 4) != 0) {
                  text.append(", ");
                  ConnectivityDetail cellularDetail = cellular.state_;
                  text.append(MetricEvent.describeSignalInfo(cellularDetail == null ? ConnectivityDetail.DEFAULT_INSTANCE : cellularDetail));
               }

               text.append('}');
            } else if (status.validationState_ == 7) {
               WifiConnectivityDetail wifi = (WifiConnectivityDetail)status.value_;
               text.append(", wifi={failCause=");
               String wifiFailCauseName;
               // Wi-Fi cause numbers 2–6 get names; any other number, including 0 and 1, prints as
               // UNRECOGNIZED.
               switch (ErrorLogger.wifiFailCauseNumber(wifi.failCause)) {
                  case 2:
                     wifiFailCauseName = "WIFI_FAILURE_CAUSE_UNKNOWN";
                     break;
                  case 3:
                     wifiFailCauseName = "WIFI_FAILURE_CAUSE_AUTH_FAILURE";
                     break;
                  case 4:
                     wifiFailCauseName = "WIFI_FAILURE_CAUSE_IP_PROVISIONING";
                     break;
                  case 5:
                     wifiFailCauseName = "WIFI_FAILURE_CAUSE_NO_RESPONSE";
                     break;
                  case 6:
                     wifiFailCauseName = "WIFI_FAILURE_CAUSE_MAX_CONNECTION_REACHED";
                     break;
                  default:
                     wifiFailCauseName = "UNRECOGNIZED";
               }

               text.append(wifiFailCauseName);
               // Bit 1 marks the Wi-Fi signal detail as present, the same role bit 4 has for
               // cellular.
               if ((wifi.bitField0_ & 1) != 0) {
                  text.append(", ");
                  ConnectivityDetail wifiSignal = wifi.connectivityDetail;
                  text.append(MetricEvent.describeSignalInfo(wifiSignal == null ? ConnectivityDetail.DEFAULT_INSTANCE : wifiSignal));
               }

               text.append('}');
            }

            // The brace appended here closes the whole status; the inner ones close only the
            // cellular or Wi-Fi block.
            statusText = text.append('}').toString();
         }

         statusLog.L("CurrentInternetConnectionStatus: transportType: %s, subId: %d, status: %s", transportName, subId, statusText);
         // A null status would throw here and be handled by the RuntimeException path, which sends
         // an error result to the caller.
         byte[] statusBytes = status.j();
         statusCallback.onDataReceived(statusBytes);
         // Success is reported only after the callback returns, with the duration measured from
         // startElapsedMillis, as in the database metric.
         service.healthTracker.reportSuccess(id, 4, 14, Duration.ofMillis(SystemClock.elapsedRealtime() - startMillis));
      } catch (RemoteException remoteException) {
         ErrorLogger.logError(DataHealthBinder.LOGGER.h(), "Failed to call onSuccess", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getCurrentInternetConnectionStatusInternal", '\u016a', "DataHealthServiceImpl.java", remoteException);
         service.healthTracker.reportFailure(id, 4, 14, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
         return;
      } catch (RuntimeException runtimeException) {
         // Any other runtime failure, whether from the query, the network checks or message
         // building, sends error code 3 through the dispatcher and records an internal-error
         // failure.
         ErrorLogger.logError(DataHealthBinder.LOGGER.g(), "Failed to get current internet connection status", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getCurrentInternetConnectionStatusInternal", '\u0172', "DataHealthServiceImpl.java", runtimeException);
         DataHealthBinder.reportError(new ResultCallbackDispatcher(statusCallback, 3), 3);
         service.healthTracker.reportFailure(id, 4, 14, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
         return;
      }
   }
}
