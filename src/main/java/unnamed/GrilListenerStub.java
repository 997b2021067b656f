/*
 * Receives GRIL listener callbacks over Binder and routes each transaction code to the handler
 * registered for it. onTransact unmarshals the payload, then reads manager.listeners and one
 * registrant slot. The slot's wrapped object is cast to the concrete handler, such as
 * SatisfactionListener, ModemTrafficMonitor, SubscriptionStateMachine or WifiNetworkStateMonitor.
 * The status case and the TWT case keep state on their handler across calls, and send DeviceStatus
 * protos through LoggingUtil when the state changes or a report is due. The validation case also
 * calls back into the GRIL service under the monitor's grilLock.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkCapabilities;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import java.util.Iterator;

public final class GrilListenerStub extends BinderStubBase implements IInterface {

   /**
    * Each callback reads manager.listeners afresh, so listeners that are set or cleared later take
    * effect on the next transaction.
    */
   final GrilManager manager;

   public GrilListenerStub(GrilManager manager) {
      super("com.google.android.grilservice.IGRilListener");
      this.manager = manager;
   }

   @Override
   protected final boolean onTransact(int code, Parcel data, Parcel reply) {
      switch(code) {
      case 1: {
         int state = data.readInt();
         ParcelUtils.enforceNoDataAvail(data);
         GrilManager.log(ErrorLogger.formatIntMessage(state, "Radio state changed, state = "));
         // notifyAll under connectLock wakes any thread waiting on that lock. It runs before the
         // listener lookup, so waiters are released even when no listeners are registered.
         Object lock = this.manager.connectLock;
         synchronized(lock) {
            lock.notifyAll();
         }

         // Either listeners or the registrant slot may be null; a null at either level drops the
         // event silently. The same rule holds in every case below.
         GrilListeners listeners = this.manager.listeners;
         if(listeners != null) {
            RadioEventListener listener = listeners.listener;
            if(listener != null) {
               listener.onRadioEvent(state);
            }
         }

         return true;
      }
      // Code 2 carries no payload, so it is acknowledged without reading anything.
      case 2:
         return true;
      case 3: {
         ParcelableRecordOne issue = (ParcelableRecordOne)ParcelUtils.readParcelable(data, ParcelableRecordOne.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         GrilListeners listeners = this.manager.listeners;
         if(listeners != null) {
            RecyclerViewDelegate registrants = listeners.slotRegistrants;
            if(registrants != null) {
               int issueId = issue.issueId;
               // Negative ids are only logged as errors. Ids of 0 or more reach the
               // RadioIssueHandler wrapped in slotRegistrants.
               if(issueId < 0) {
                  Log.e("RadioIssueHandler", ErrorLogger.formatIntMessage(issueId, "GRIL: Invalid issue id : "));
               } else {
                  Log.i("RadioIssueHandler", "GRIL: Radio issue detected : ".concat(String.valueOf(String.valueOf(issue))));
                  ((RadioIssueHandler)registrants.wrapped).handleIssue(issue);
               }
            }
         }

         return true;
      }
      case 4: {
         int status = data.readInt();
         ParcelUtils.enforceNoDataAvail(data);
         GrilListeners listeners = this.manager.listeners;
         if(listeners != null) {
            RecyclerViewDelegate registrants = listeners.indicationRegistrants;
            if(registrants != null) {
               int newState;
               // Maps statuses 1 through 6 to 2 through 7, and any other value to 1. For example,
               // status 4 becomes 5, while status 0 or 9 becomes 1.
               switch(status) {
               case 1:
                  newState = 2;
                  break;
               case 2:
                  newState = 3;
                  break;
               case 3:
                  newState = 4;
                  break;
               case 4:
                  newState = 5;
                  break;
               case 5:
                  newState = 6;
                  break;
               case 6:
                  newState = 7;
                  break;
               default:
                  newState = 1;
               }

               SatisfactionListener listener = (SatisfactionListener)registrants.wrapped;
               // An unchanged state is ignored, so only transitions are logged and timestamped.
               if(newState == listener.retryExponent) {
                  return true;
               }

               long now = System.currentTimeMillis();
               long lastReset = listener.lastResetTimeMs;
               // If the stored reset time is not before now, nothing is logged. The time is
               // resynced to now and retryExponent keeps its old value, so the next transition
               // measures from this point.
               if(lastReset >= now) {
                  listener.lastResetTimeMs = now;
                  return true;
               }

               ProtoBuilder infoBuilder = GpsInfo.DEFAULT_INSTANCE.newBuilder();
               int previousState = listener.retryExponent;
               // Each field write first makes sure the builder's message is mutable. The same
               // check comes before every write below.
               if(!infoBuilder.message.isMutable()) {
                  infoBuilder.ensureMutable();
               }

               GpsInfo info = (GpsInfo)infoBuilder.message;
               // Values are stored one lower, so a previous state of 3 is logged as 2.
               // retryExponent must be nonzero at this point, because a 0 reaches throw null,
               // which raises NullPointerException.
               int previousValue = previousState - 1;
               if(previousState == 0) {
                  throw null;
               }

               info.previousState = previousValue;
               // Bits 1, 2 and 4 of bitField0 mark previousState, newState and duration as set.
               info.bitField0 |= 1;
               if(!infoBuilder.message.isMutable()) {
                  infoBuilder.ensureMutable();
               }

               GpsInfo infoWithNewState = (GpsInfo)infoBuilder.message;
               // newState - 1 equals the raw status for statuses 1 through 6. For example, status
               // 3 gives newState 4, which is logged as 3.
               infoWithNewState.newState = newState - 1;
               infoWithNewState.bitField0 |= 2;
               if(!infoBuilder.message.isMutable()) {
                  infoBuilder.ensureMutable();
               }

               // Duration is in milliseconds since the previous transition. For example, lastReset
               // 1000 and now 4500 give 3500.
               long duration = now - lastReset;
               GpsInfo infoWithDuration = (GpsInfo)infoBuilder.message;
               infoWithDuration.bitField0 |= 4;
               infoWithDuration.duration = duration;
               GpsInfo builtInfo = (GpsInfo)infoBuilder.build();

               Context context = listener.context;
               ProtoBuilder statusBuilder = DeviceStatus.DEFAULT_INSTANCE.newBuilder();
               if(!statusBuilder.message.isMutable()) {
                  statusBuilder.ensureMutable();
               }

               DeviceStatus deviceStatus = (DeviceStatus)statusBuilder.message;
               // flags gets 7 and presence bit 1 in sampleCount; the GPS info is attached below
               // with bit 128.
               deviceStatus.flags = 7;
               deviceStatus.sampleCount = deviceStatus.sampleCount | 1;
               if(!statusBuilder.message.isMutable()) {
                  statusBuilder.ensureMutable();
               }

               DeviceStatus statusWithInfo = (DeviceStatus)statusBuilder.message;
               // getClass() forces a NullPointerException if the built info is null, before it is
               // stored.
               builtInfo.getClass();
               statusWithInfo.gpsInfo = builtInfo;
               statusWithInfo.sampleCount = statusWithInfo.sampleCount | 128;
               LoggingUtil.sendLog(context, LoggingUtil.buildLogIntent((DeviceStatus)statusBuilder.build()));
               // The new state and time are saved only after the log is sent, so a send that
               // throws leaves the previous state and time in place.
               listener.retryExponent = newState;
               listener.lastResetTimeMs = now;
            }
         }

         return true;
      }
      case 5: {
         ParcelableRecordEight traffic = (ParcelableRecordEight)ParcelUtils.readParcelable(data, ParcelableRecordEight.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         GrilListeners listeners = this.manager.listeners;
         if(listeners != null) {
            RecyclerViewDelegate registrants = listeners.configRegistrants;
            if(registrants != null) {
               // Traffic indications are only logged through the monitor; no state changes.
               String message = "Traffic State Indication detected! mIface_id:[" + traffic.ifaceId + "],mSeq_num:[" + traffic.seqNum + "], mIp_direction:[" + traffic.direction + "],mTotal_count:[" + traffic.totalCount + "], mDump_size:[" + traffic.dumpSize + "]";
               ModemTrafficMonitor monitor = (ModemTrafficMonitor)registrants.wrapped;
               monitor.log(message);
            }
         }

         return true;
      }
      case 6: {
         int seqNum = data.readInt();
         ParcelUtils.enforceNoDataAvail(data);
         GrilListeners listeners = this.manager.listeners;
         if(listeners != null) {
            RecyclerViewDelegate registrants = listeners.trafficRegistrants;
            if(registrants != null) {
               String message = ErrorLogger.formatWrappedMessage(seqNum, "Query Validation Result detected! mSeqnum:[", "]");
               ModemTrafficMonitor monitor = (ModemTrafficMonitor)registrants.wrapped;
               monitor.log(message);
               UpdateValidationResult result = new UpdateValidationResult();
               result.seqNum = seqNum;
               // 1 when the active network is validated, 2 otherwise.
               int validationResult = 2;
               // getNetworkCapabilities returns null for an unknown network, and null counts as
               // not validated. Capability 16 is the validated capability.
               NetworkCapabilities capabilities = monitor.connectivityManager.getNetworkCapabilities(monitor.activeNetwork);
               if(capabilities != null && capabilities.hasCapability(16)) {
                  result.validationResult = 1;
                  validationResult = 1;
               } else {
                  result.validationResult = 2;
               }

               monitor.log("validation result, sequence number: " + result.seqNum + ", ValidationResult: " + validationResult);
               Object grilLock = monitor.grilLock;
               // grilLock serializes use of the monitor's GrilManager while the result is sent.
               synchronized(grilLock) {
                  GrilManager grilManager = monitor.grilManager;
                  // This early return also skips clearing started at the end of the case.
                  if(grilManager == null) {
                     monitor.log("doUpdateValidationResult(): grilManager is null.");
                     return true;
                  }

                  // The update goes out only when the service binder exists and the device has a
                  // radio; otherwise the case logs an error and skips it.
                  if(grilManager.service != null && grilManager.deviceHasRadio()) {
                     GrilManager.log("updateValidationResult!");
                     try {
                        BinderProxyBase service = grilManager.service;
                        Parcel request = service.obtainParcel();
                        ParcelUtils.writeParcelable(request, result);
                        // Transaction 25 carries the result. The first int of the response is a
                        // code that is only logged, and then the response parcel is recycled.
                        Parcel response = service.transact(25, request);
                        int responseCode = response.readInt();
                        response.recycle();
                        GrilManager.log(ErrorLogger.formatIntMessage(responseCode, "updateValidationResult response = "));
                     } catch (RemoteException | NullPointerException e) {
                        Log.e("GRIL-L", "updateValidationResult exception ", e);
                     }
                  } else {
                     Log.e("GRIL-L", "updateValidationResult: GRil service is not ready");
                  }
               }

               // Clears started once the attempt finishes, whether the update succeeded, failed or
               // was skipped because the service was not ready.
               monitor.started.set(false);
            }
         }

         return true;
      }
      case 7: {
         int flowStatus = data.readInt();
         ParcelUtils.enforceNoDataAvail(data);
         GrilListeners listeners = this.manager.listeners;
         if(listeners != null) {
            RecyclerViewDelegate registrants = listeners.metricsRegistrants;
            if(registrants != null) {
               String message = ErrorLogger.formatWrappedMessage(flowStatus, "DataFlowStateListener detected! mDataFlowStatus: [", "]");
               ModemTrafficMonitor monitor = (ModemTrafficMonitor)registrants.wrapped;
               monitor.log(message);
               // Flow statuses 0, 1 and 2 trigger revalidation, because reportNetworkConnectivity
               // with false tells ConnectivityManager the network may lack connectivity. Other
               // values are only logged.
               if(flowStatus == 0 || flowStatus == 1 || flowStatus == 2) {
                  if(monitor.activeNetwork == null) {
                     monitor.log("doValidation(): network null.");
                  } else {
                     monitor.log("doValidation(): trigger validation.");
                     monitor.connectivityManager.reportNetworkConnectivity(monitor.activeNetwork, false);
                  }
               }
            }
         }

         return true;
      }
      case 8: {
         // Codes 8, 9 and 10 share moduleRegistrants. Each logs its payload and forwards it to the
         // SubscriptionStateMachine with its own ConnectivityEventType.
         CongestionStatusInfo congestionStatus = (CongestionStatusInfo)ParcelUtils.readParcelable(data, CongestionStatusInfo.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         GrilListeners listeners = this.manager.listeners;
         if(listeners != null) {
            RecyclerViewDelegate registrants = listeners.moduleRegistrants;
            if(registrants != null) {
               // String.valueOf turns a null payload into the text null instead of throwing.
               String text = String.valueOf(String.valueOf(congestionStatus));
               SubscriptionStateMachine machine = (SubscriptionStateMachine)registrants.wrapped;
               machine.logger.infoWithDetail("onCongestionStatusChanged", "congestionStatus= ".concat(text));
               machine.sendMessage("onCongestionStatusChanged", ConnectivityEventType.CONGESTION_STATUS_INDICATION, congestionStatus);
            }
         }

         return true;
      }
      case 9: {
         MarginalCoverageInfo coverageInfo = (MarginalCoverageInfo)ParcelUtils.readParcelable(data, MarginalCoverageInfo.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         GrilListeners listeners = this.manager.listeners;
         if(listeners != null) {
            RecyclerViewDelegate registrants = listeners.moduleRegistrants;
            if(registrants != null) {
               String text = String.valueOf(String.valueOf(coverageInfo));
               SubscriptionStateMachine machine = (SubscriptionStateMachine)registrants.wrapped;
               machine.logger.infoWithDetail("onMarginalCoverageInfoChanged", "coverageInfo= ".concat(text));
               machine.sendMessage("onMarginalCoverageInfoChanged", ConnectivityEventType.MARGINAL_COVERAGE_INDICATION, coverageInfo);
            }
         }

         return true;
      }
      case 10: {
         RadioLinkInfo linkInfo = (RadioLinkInfo)ParcelUtils.readParcelable(data, RadioLinkInfo.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         GrilListeners listeners = this.manager.listeners;
         if(listeners != null) {
            RecyclerViewDelegate registrants = listeners.moduleRegistrants;
            if(registrants != null) {
               String text = String.valueOf(String.valueOf(linkInfo));
               SubscriptionStateMachine machine = (SubscriptionStateMachine)registrants.wrapped;
               machine.logger.infoWithDetail("onRadioLinkConditionChanged", "linkInfo= ".concat(text));
               machine.sendMessage("onRadioLinkConditionChanged", ConnectivityEventType.RADIO_LINK_DEGRADED_INDICATION, linkInfo);
            }
         }

         return true;
      }
      case 11: {
         CallEndKpiEvent callKpi = (CallEndKpiEvent)ParcelUtils.readParcelable(data, CallEndKpiEvent.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         GrilListeners listeners = this.manager.listeners;
         if(listeners != null) {
            RecyclerViewDelegate registrants = listeners.moduleRegistrants;
            if(registrants != null) {
               String text = String.valueOf(String.valueOf(callKpi));
               SubscriptionStateMachine machine = (SubscriptionStateMachine)registrants.wrapped;
               machine.logger.infoWithDetail("onLastCallKpiStatus", "callKpi= ".concat(text));
               // Call KPI events first go directly to every ConnectivityMonitorListener, iterated
               // under the set's lock. They are then posted to the state machine like the other
               // module events.
               ListenerSet kpiListeners = machine.eventBus.listeners;
               synchronized(kpiListeners) {
                  Iterator iterator = new ListenerIterator(kpiListeners);

                  while(iterator.hasNext()) {
                     ((ConnectivityMonitorListener)iterator.next()).onCongestionStatusChanged(callKpi);
                  }
               }

               ((SubscriptionStateMachine)registrants.wrapped).sendMessage("onLastCallKpiStatus", ConnectivityEventType.LAST_CALL_KPI_INDICATION, callKpi);
            }
         }

         return true;
      }
      case 12: {
         boolean twtActive = ParcelUtils.readBoolean(data);
         ParcelUtils.enforceNoDataAvail(data);
         GrilListeners listeners = this.manager.listeners;
         if(listeners != null) {
            RecyclerViewDelegate registrants = listeners.serviceStateRegistrants;
            if(registrants != null) {
               WifiNetworkStateMonitor.log(ErrorLogger.formatBooleanMessage(twtActive, "TWT active: "));
               WifiScanState scanState = ((WifiNetworkStateMonitor)registrants.wrapped).scanState;
               // Tracks active periods. An off-to-on edge records the start time; an on-to-off
               // edge adds the elapsed seconds and counts one period. Repeating the same value
               // changes nothing.
               boolean wasActive = scanState.enabled;
               if(!wasActive && twtActive) {
                  scanState.lastScanTime = SystemClock.elapsedRealtime();
               } else if(wasActive && !twtActive) {
                  // Elapsed milliseconds are divided by 1000 with truncation before
                  // FutureUtils2.roundUp. For example, 2500 ms becomes 2 before roundUp.
                  scanState.scanCount += FutureUtils2.roundUp((SystemClock.elapsedRealtime() - scanState.lastScanTime) / 1000L);
                  scanState.retryCount++;
               }

               scanState.enabled = twtActive;
               // Report the accumulated TWT metrics at most every 12 hours.
               if(SystemClock.elapsedRealtime() - scanState.lastUpdateTime >= 43200000L) {
                  // The parts are joined without a separator, for example
                  // totalTwtSeconds=30totalTwtCnt=2.
                  String summary = "totalTwtSeconds=" + scanState.scanCount + "totalTwtCnt=" + scanState.retryCount;
                  if(ScorerFlags.isLogDebugEnabled()) {
                     Log.d("WifiScorerMetricsUtil", summary);
                  }

                  ProtoBuilder metricsBuilder = new ProtoBuilder(TimeOfDay.DEFAULT_INSTANCE);
                  int totalSeconds = scanState.scanCount;
                  if(!metricsBuilder.message.isMutable()) {
                     metricsBuilder.ensureMutable();
                  }

                  TimeOfDay metrics = (TimeOfDay)metricsBuilder.message;
                  // hour holds presence bits, 1 for minute and 2 for second. minute carries the
                  // total seconds and second carries the period count.
                  metrics.hour |= 1;
                  metrics.minute = totalSeconds;
                  int totalCount = scanState.retryCount;
                  if(!metricsBuilder.message.isMutable()) {
                     metricsBuilder.ensureMutable();
                  }

                  TimeOfDay metricsWithCount = (TimeOfDay)metricsBuilder.message;
                  metricsWithCount.hour = 2 | metricsWithCount.hour;
                  metricsWithCount.second = totalCount;
                  TimeOfDay builtMetrics = (TimeOfDay)metricsBuilder.build();

                  ProtoBuilder statusBuilder = DeviceStatus.DEFAULT_INSTANCE.newBuilder();
                  if(!statusBuilder.message.isMutable()) {
                     statusBuilder.ensureMutable();
                  }

                  DeviceStatus deviceStatus = (DeviceStatus)statusBuilder.message;
                  // flags gets 10 and presence bit 1; the metrics go into endTime with bit 2048.
                  deviceStatus.flags = 10;
                  deviceStatus.sampleCount = deviceStatus.sampleCount | 1;
                  if(!statusBuilder.message.isMutable()) {
                     statusBuilder.ensureMutable();
                  }

                  DeviceStatus statusWithMetrics = (DeviceStatus)statusBuilder.message;
                  builtMetrics.getClass();
                  statusWithMetrics.endTime = builtMetrics;
                  statusWithMetrics.sampleCount = statusWithMetrics.sampleCount | 2048;
                  DeviceStatus builtStatus = (DeviceStatus)statusBuilder.build();
                  LoggingUtil.sendLog(scanState.context, LoggingUtil.buildLogIntent(builtStatus));
                  // After a report the window restarts and both totals reset, so each report
                  // covers only its own window. A period still in progress keeps its lastScanTime
                  // and is counted when it ends.
                  scanState.lastUpdateTime = SystemClock.elapsedRealtime();
                  scanState.scanCount = 0;
                  scanState.retryCount = 0;
               }
            }
         }

         return true;
      }
      case 13: {
         // Codes 13 through 18 read and check their payload but dispatch nothing, then return
         // true.
         CellInfoEvent cellInfo = (CellInfoEvent)ParcelUtils.readParcelable(data, CellInfoEvent.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         return true;
      }
      case 14: {
         GrilServiceStateEvent serviceState = (GrilServiceStateEvent)ParcelUtils.readParcelable(data, GrilServiceStateEvent.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         return true;
      }
      case 15: {
         RtpEvent rtpEvent = (RtpEvent)ParcelUtils.readParcelable(data, RtpEvent.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         return true;
      }
      case 16: {
         RadioSlotInfo slotInfo = (RadioSlotInfo)ParcelUtils.readParcelable(data, RadioSlotInfo.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         return true;
      }
      case 17: {
         GrilDataEvent dataEvent = (GrilDataEvent)ParcelUtils.readParcelable(data, GrilDataEvent.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         return true;
      }
      case 18: {
         ParcelableRecordFour record = (ParcelableRecordFour)ParcelUtils.readParcelable(data, ParcelableRecordFour.CREATOR);
         ParcelUtils.enforceNoDataAvail(data);
         return true;
      }
      default:
         // Codes outside 1 through 18 return false, reporting the transaction as not handled here.
         return false;
      }
   }
}
