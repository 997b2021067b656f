/*
 * Turns connectivity observations into ConnectivityEvent messages and hands each one to a Handler
 * for delivery. There are three ways in. writeEvent takes an event type with optional metadata, an
 * optional session message and an optional platform or app object, and converts that object field
 * by field into a serialized proto chosen by the type's protoClass. writeProtoEvent takes a
 * TelephonyMetrics whose payload is already stored as a proto extension and copies it across.
 * writeIssueEvent maps an issue code to a type and then calls writeEvent. Each path first asks
 * isEventEnabled, which reads flags from NimbusFlagsAccessor, then stamps creation, expiration and
 * event times, may attach build metadata from buildRadioInfo, and ends in dispatch, which applies
 * the configured filters before posting to the handler's looper.
 */
package unnamed;

import android.net.LinkProperties;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CallAttributes;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.data.ApnSetting;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.telephony.ims.feature.MmTelFeature;
import android.util.Log;

import com.google.android.gril.RadioLinkConditionInfo$BlerInd;
import com.google.android.gril.RadioLinkConditionInfo$RadioLinkDegradation;

import j$.lang.Iterable$_EL;
import java.time.Instant;
import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * The processor which takes incoming connectivity event data, extracts event fields, converts them
 * into {@link ConnectivityEvent} messages, and writes the result to a Connectivity event sink.
 */
public final class ConnectivityEventWriter {
  /**
   * Log tag for every log call in this class except the data conversion failure in writeEvent,
   * which logs under its own tag.
   */
  private static final String TAG = "ConnectivityEventWriter";

  /**
   * Bound to the looper passed to the constructor; dispatch posts every event that survives
   * filtering here, so delivery runs on that looper's thread and not on the caller's stack.
   */
  public final Handler handler;
  public final ConnectivityMonitorManager eventSinkB;
  public final AlarmScheduler eventSinkC;
  /**
   * Supplies, per event type, the span added to the creation time to form the expiration time;
   * both write paths use it the same way.
   */
  private final WrappedState durationPolicy;
  /**
   * Consulted in list order by dispatch, and only while the filtering flag is on; the first filter
   * whose accept returns true drops the event, so accept here means reject for delivery.
   */
  private final ImmutableList<EventFilter> eventFilters;
  public final ConnectivityMonitorManager eventSinkD;

  /** Event types that have subtypes. */
  private static final ImmutableSet<ConnectivityEventType2> callQualityEvents =
          ImmutableSet.of(
                  ConnectivityEventType2.CALL_DROP,
                  ConnectivityEventType2.BAD_CALL_QUALITY,
                  ConnectivityEventType2.CALL_QUALITY_FEEDBACK,
                  ConnectivityEventType2.CALL_WITH_SSR,
                  ConnectivityEventType2.NORMAL_CALL_END,
                  ConnectivityEventType2.CALL_SETUP_FAILURE,
                  ConnectivityEventType2.LONG_CALL_SETUP_DELAY);

  /**
   * Only the looper is transformed, into a new Handler; every other argument is stored exactly as
   * passed, with no null checks.
   */
  public ConnectivityEventWriter(
          Looper looper,
          ConnectivityMonitorManager eventSinkB,
          AlarmScheduler eventSinkC,
          WrappedState durationPolicy,
          ImmutableList<EventFilter> eventFilters,
          ConnectivityMonitorManager eventSinkD) {
    // One Handler per writer; events posted through it queue on the supplied looper in the order
    // dispatch is called.
    this.handler = new Handler(looper);
    this.eventSinkB = eventSinkB;
    this.eventSinkC = eventSinkC;
    this.durationPolicy = durationPolicy;
    this.eventFilters = eventFilters;
    this.eventSinkD = eventSinkD;
  }

  /**
   * Final step shared by every write path: runs the optional filter pass, then hands the built
   * event to the handler. Nothing is returned, so a filtered event is visible only through the
   * debug log line below.
   */
  private void dispatch(ConnectivityEvent event) {
    // The flag is fetched from the accessor on each call rather than cached in this class, so
    // every event sees the config as it stands at that moment.
    if (NimbusFlagsAccessor.INSTANCE.getConfig().isNimbusFilteringEnabled()) {
      for (EventFilter filter : eventFilters) {
        // Stops at the first accepting filter and later filters are not asked. With an empty
        // filter list, or with the flag off, every event goes on to be posted.
        if (filter.accept(event)) {
          Log.d(TAG, "Event filtered: " + event.type);
          return;
        }
      }
    }

    // The posted task receives this writer and the built event, and the int argument is passed
    // through unchanged. Posting defers the hand-off to the handler's looper, so this method
    // returns without waiting for delivery.
    handler.post(new BackgroundTask2(this, event, 6));
  }

  /**
   * Gate run before any work in writeEvent and writeProtoEvent; writeIssueEvent reaches it through
   * writeEvent. The checks run in a fixed order and the first one that fails returns false with
   * its own log line, so a category 2 type that is also on the blocklist is logged only as a
   * disabled state event.
   */
  private static boolean isEventEnabled(ConnectivityEventType2 type) {
    // UNKNOWN_ISSUE is rejected before any flag is read, and it is the only check logged at
    // warning level rather than debug.
    if (type.equals(ConnectivityEventType2.UNKNOWN_ISSUE)) {
      Log.w(TAG, "Unknown event id ignored: " + type);
      return false;
    }

    // Category 2 marks state events.
    if (type.category == 2
            && !NimbusFlagsAccessor.INSTANCE.getConfig().isNimbusStateEventsEnabled()) {
      Log.d(TAG, "State events are not enabled: " + type);
      return false;
    }

    // Emergency connection state changes have their own switch, checked after the state event
    // switch; if that type also has category 2, both flags must be on for it to pass.
    if (type == ConnectivityEventType2.EMERGENCY_CONNECTION_STATE_CHANGED
            && !NimbusFlagsAccessor.INSTANCE.getConfig().isNimbusEmergencyPdnEventsEnabled()) {
      Log.d(TAG, "Emergency PDN events are not enabled: " + type);
      return false;
    }

    // Last check: the carrierIds set of the writer blocklist is matched against type.code, so a
    // single type can be switched off even when every earlier flag allows it.
    if (NimbusFlagsAccessor.INSTANCE
            .getConfig()
            .getConnectivityEventWriterBlocklist()
            .carrierIds
            .contains(type.code)) {
      Log.d(TAG, "Event type blocked: " + type);
      return false;
    }

    // Reached only when none of the four checks rejected the type.
    return true;
  }

  /**
   * Returns a serialized BuildInfoProto holding the build ID and, when one is found, the first
   * radio version entry, or null when the event code is not in the debug radio info filter.
   * Callers assign the result straight to buildMetadata, so a code outside the filter leaves that
   * field null.
   */
  private static byte[] buildRadioInfo(int eventCode) {
    // Only codes listed in the filter get build data; with an empty filter set no event carries
    // it, even when build info is enabled.
    if (!DebugFlags.instance
            .flagSet()
            .getRadioInfoFilter()
            .values
            .contains(eventCode)) {
      return null;
    }

    // Builder edits in this file all follow one shape: call copyOnWrite whenever the instance
    // reports it is not mutable, then write the field and its presence bit directly on the
    // instance.
    ProtoBuilder radioInfoBuilder = BuildInfoProto.DEFAULT_INSTANCE.newBuilder();

    String buildId = Build.ID;
    // The instance is re-read from the builder after each copyOnWrite check, because that call may
    // replace the object held in instance.
    if (!radioInfoBuilder.instance.isMutable()) {
      radioInfoBuilder.copyOnWrite();
    }
    BuildInfoProto buildInfo = (BuildInfoProto) radioInfoBuilder.instance;
    // Bit 1 marks buildId and bit 2 marks radioVersion; each field write is paired with its bit,
    // so a missing radio version is left unmarked rather than written as an empty value.
    buildInfo.presenceBits |= 1;
    buildInfo.buildId = buildId;

    // The radio version may hold several comma-separated values; only the first is kept.
    String radioVersion = Build.getRadioVersion();
    // Null and empty inputs both give no version. distinct keeps first-seen order, so for "a,b"
    // the result is "a". For "," split returns an empty array, findFirst finds nothing and orElse
    // gives null. For ",a" the first element is the empty string, which is still written, because
    // only null is skipped below.
    String firstVersion =
            radioVersion == null || radioVersion.isEmpty()
                    ? null
                    : (String) DesugarArrays.stream(radioVersion.split(",")).distinct().findFirst().orElse(null);

    // When no version was found the message carries the build ID alone, under bit 1.
    if (firstVersion != null) {
      if (!radioInfoBuilder.instance.isMutable()) {
        radioInfoBuilder.copyOnWrite();
      }
      buildInfo = (BuildInfoProto) radioInfoBuilder.instance;
      buildInfo.presenceBits |= 2;
      buildInfo.radioVersion = firstVersion;
    }

    // Serialized here so the bytes can go straight into buildMetadata without further conversion
    // by the caller.
    return ((BuildInfoProto) radioInfoBuilder.build()).toByteArray();
  }

  /**
   * Builds and dispatches one event from optional parts: data supplies the event time and the tag
   * values, sessionMessage becomes the event's session and drives the emergency subtype check, and
   * legacyData is converted into connectivityEventData. Any of the three may be null. A
   * RuntimeException thrown after the enable check is logged with the type, and the event is
   * dropped.
   */
  public final void writeEvent(
          ConnectivityMonitorEventMetadata data,
          ConnectivityEventType2 type,
          SessionMessage sessionMessage,
          Object legacyData) {
    // Disabled types return before the clock is read, so nothing is built and the only log line is
    // the one from isEventEnabled.
    if (!isEventEnabled(type)) {
      return;
    }

    // Everything after the enable check sits in one try, so a RuntimeException from the clock, the
    // duration policy, tagging, build or dispatch is logged and swallowed; the caller never sees
    // it.
    try {
      // A single clock read feeds the creation time, the expiration base and the fallback event
      // time, so all three are equal for events that have no timestamp of their own.
      Instant now = Instant.now();
      long nowMs = now.toEpochMilli();

      // Compute the timestamp for the event's expiration.
      long expirationTimestampMs = nowMs + durationPolicy.getCappedTimestamp(type);

      // If no metadata exists, use the creation timestamp as the event timestamp.
      long eventTimestampMs =
              data == null || data.eventTimestampMs <= 0 ? nowMs : data.eventTimestampMs;

      // The builder collects every field set below; it becomes a ConnectivityEvent only at the
      // final dispatch call.
      ConnectivityEventBuilder event = ConnectivityEvent.newBuilder();
      event.setCreationTimestampMs(nowMs);
      // Example: a nowMs of 1,000,000 plus a capped span of 60,000 from durationPolicy stores an
      // expiration of 1,060,000.
      event.setExpirationTimestampMs(expirationTimestampMs);
      // The event time falls back to nowMs when metadata is missing or its timestamp is zero or
      // negative. A metadata time of 0 therefore becomes the creation time, while 5,000 is kept as
      // given.
      event.setEventTimestampMs(eventTimestampMs);
      // The source (the RAT) is fixed at 2 for every event written through this method, whatever
      // the type or legacy data.
      event.source = 2;
      event.setType(type);
      // The same sessionMessage reference is read again near the end of this method for the
      // emergency subtype check.
      event.setConnectivityMonitorProto(sessionMessage);

      // Stays null when legacyData is null, when no branch matches both the type's protoClass and
      // the object's class, or when conversion throws; the null is still assigned to
      // connectivityEventData below.
      byte[] eventData = null;
      // Null legacy data skips conversion entirely. Otherwise the first branch whose two
      // conditions hold wins and the remaining branches are not tried.
      if (legacyData != null) {
        // Conversion failures are caught here, locally, so a bad payload costs only the data
        // field; the event is still tagged, built and dispatched without it.
        try {
          // Each branch needs both the type's protoClass and the runtime class of legacyData to
          // match; a matching protoClass with any other object type falls through every branch and
          // leaves eventData null.
          if (type.protoClass == CallAttributesProto.class
                  && legacyData instanceof CallAttributes) {
            CallAttributes callAttributes = (CallAttributes) legacyData;
            ProtoBuilder builder = CallAttributesProto.DEFAULT_INSTANCE.newBuilder();
            // SconeUtil builds the nested call state from the precise call state; it is always
            // attached with bit 1, before the network type, so it is present even when the network
            // type has no mapping.
            CallStateProto callState =
                    SconeUtil.buildCallStateProto(callAttributes.getPreciseCallState());
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            CallAttributesProto message = (CallAttributesProto) builder.instance;
            message.callState = callState;
            message.presenceBits |= 1;
            // Converted enum codes use 0 for no mapping, and in that case the field and its bit
            // are skipped. Any other code is stored minus an offset fixed for each field; here the
            // offset is 1.
            int networkType = ProtoEnums.toNetworkTypeCode(callAttributes.getNetworkType());
            if (networkType != 0) {
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              message = (CallAttributesProto) builder.instance;
              // Example: toNetworkTypeCode returning 14 stores 13 and sets bit 2; a return of 0
              // leaves both unset.
              message.networkType = networkType - 1;
              message.presenceBits |= 2;
            }
            eventData = ((CallAttributesProto) builder.build()).toByteArray();
          } else if (type.protoClass == CallDisconnectedProto.class
                  && legacyData instanceof CallDisconnectedData) {
            CallDisconnectedData callDisconnectedData = (CallDisconnectedData) legacyData;
            // The flag is tested before any builder exists, so an IMS disconnect leaves eventData
            // null even though this branch matched.
            if (!callDisconnectedData.isIms) {
              ProtoBuilder builder = CallDisconnectedProto.DEFAULT_INSTANCE.newBuilder();
              int secondaryCode = callDisconnectedData.secondaryCode;
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              CallDisconnectedProto message = (CallDisconnectedProto) builder.instance;
              // Presence bits here do not follow the write order: secondary code is bit 2, primary
              // code bit 8, secondary category bit 1 and primary category bit 4.
              message.presenceBits |= 2;
              message.secondaryCode = secondaryCode;
              int primaryCode = callDisconnectedData.primaryCode;
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              message = (CallDisconnectedProto) builder.instance;
              message.presenceBits |= 8;
              message.primaryCode = primaryCode;
              // The categories are derived from the raw codes already stored, so a code with no
              // category mapping still keeps its raw value in the message.
              int secondaryCategory = ProtoEnums.toSecondaryCategory(secondaryCode);
              if (secondaryCategory != 0) {
                if (!builder.instance.isMutable()) {
                  builder.copyOnWrite();
                }
                message = (CallDisconnectedProto) builder.instance;
                // Example: a secondary category of 5 is stored as 3 with bit 1; the primary
                // category below uses the same offset of 2 with bit 4.
                message.secondaryCategory = secondaryCategory - 2;
                message.presenceBits |= 1;
              }
              int primaryCategory = ProtoEnums.toPrimaryCategory(primaryCode);
              if (primaryCategory != 0) {
                if (!builder.instance.isMutable()) {
                  builder.copyOnWrite();
                }
                message = (CallDisconnectedProto) builder.instance;
                message.primaryCategory = primaryCategory - 2;
                message.presenceBits |= 4;
              }
              eventData = ((CallDisconnectedProto) builder.build()).toByteArray();
            }
          } else if (type.protoClass == ImsConnectionStateProto.class
                  && legacyData instanceof CongestionStatusInfo) {
            CongestionStatusInfo congestionStatusInfo = (CongestionStatusInfo) legacyData;
            ProtoBuilder builder = ImsConnectionStateProto.DEFAULT_INSTANCE.newBuilder();
            // The congested flag, the duration and the tag are written without conditions under
            // bits 1, 4 and 8, so all three are present even when false, zero or empty.
            boolean isCongested = congestionStatusInfo.isCongested;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            ImsConnectionStateProto message = (ImsConnectionStateProto) builder.instance;
            message.presenceBits |= 1;
            message.isCongested = isCongested;
            int duration = congestionStatusInfo.duration;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            message = (ImsConnectionStateProto) builder.instance;
            message.presenceBits |= 4;
            message.duration = duration;
            String tag = congestionStatusInfo.tag;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            message = (ImsConnectionStateProto) builder.instance;
            message.presenceBits |= 8;
            message.tag = tag;
            // The status is the only one of the four fields that can be absent: it is mapped,
            // offset by 1 and marked with bit 2 only when the mapping is non-zero.
            int status = ProtoEnums.toStatusCode(congestionStatusInfo.status);
            if (status != 0) {
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              message = (ImsConnectionStateProto) builder.instance;
              message.status = status - 1;
              message.presenceBits |= 2;
            }
            eventData = ((ImsConnectionStateProto) builder.build()).toByteArray();
          } else if (type.protoClass == ImsReasonInfoProto.class
                  && legacyData instanceof ImsReasonInfo) {
            ImsReasonInfo imsReasonInfo = (ImsReasonInfo) legacyData;
            ProtoBuilder builder = ImsReasonInfoProto.DEFAULT_INSTANCE.newBuilder();
            // The code and the extra code are always written, under bits 2 and 4, with no mapping
            // applied.
            int code = imsReasonInfo.getCode();
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            ImsReasonInfoProto message = (ImsReasonInfoProto) builder.instance;
            message.presenceBits |= 2;
            message.code = code;
            int extraCode = imsReasonInfo.getExtraCode();
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            message = (ImsReasonInfoProto) builder.instance;
            message.presenceBits |= 4;
            message.extraCode = extraCode;
            // Guarding the extra message keeps a null string out of the field, since the field is
            // assigned directly rather than through a checked setter; without it, bit 8 stays
            // clear.
            if (imsReasonInfo.getExtraMessage() != null) {
              String extraMessage = imsReasonInfo.getExtraMessage();
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              message = (ImsReasonInfoProto) builder.instance;
              message.presenceBits |= 8;
              message.extraMessage = extraMessage;
            }
            // The category comes from getCode again rather than the local copy, offset by 1 and
            // marked with bit 1; an unmapped code leaves the category absent while code and extra
            // code stay present.
            int category = ProtoEnums.toImsCategory(imsReasonInfo.getCode());
            if (category != 0) {
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              message = (ImsReasonInfoProto) builder.instance;
              message.category = category - 1;
              message.presenceBits |= 1;
            }
            eventData = ((ImsReasonInfoProto) builder.build()).toByteArray();
          } else if (type.protoClass == ImsRegistrationAttributesProto.class
                  && legacyData instanceof ImsRegistrationAttributes) {
            ImsRegistrationAttributes imsRegistrationAttributes =
                    (ImsRegistrationAttributes) legacyData;
            ProtoBuilder builder = ImsRegistrationAttributesProto.DEFAULT_INSTANCE.newBuilder();
            // The two attributes are independent: an unmapped technology leaves bit 1 clear while
            // the transport can still set bit 2.
            final int ratCode =
                    ProtoEnums.toRegistrationTechCode(
                            imsRegistrationAttributes.getRegistrationTechnology());
            if (ratCode != 0) {
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              ImsRegistrationAttributesProto message =
                      (ImsRegistrationAttributesProto) builder.instance;
              // Example: a technology code of 4 is stored as 2.
              message.registrationTech = ratCode - 2;
              message.presenceBits |= 1;
            }
            final int transportCode =
                    ProtoEnums.toTransportCode(imsRegistrationAttributes.getTransportType());
            if (transportCode != 0) {
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              ImsRegistrationAttributesProto message =
                      (ImsRegistrationAttributesProto) builder.instance;
              // Transport codes are stored without an offset, unlike the registration technology
              // above, which subtracts 2.
              message.transportType = transportCode;
              message.presenceBits |= 2;
            }
            // Serialized even when neither attribute mapped, so the event then carries the bytes
            // of an empty message rather than null.
            eventData = ((ImsRegistrationAttributesProto) builder.build()).toByteArray();
          } else if (type.protoClass == MarginalCoverageProto.class
                  && legacyData instanceof MarginalCoverageInfo) {
            MarginalCoverageInfo marginalCoverageInfo = (MarginalCoverageInfo) legacyData;
            ProtoBuilder builder = MarginalCoverageProto.DEFAULT_INSTANCE.newBuilder();
            // The coverage flag is always written with bit 1; the trigger event is mapped, offset
            // by 1 and marked with bit 2 only when the mapping is non-zero.
            boolean inMarginalCoverage = marginalCoverageInfo.inMarginalCoverage;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            MarginalCoverageProto message = (MarginalCoverageProto) builder.instance;
            message.presenceBits |= 1;
            message.inMarginalCoverage = inMarginalCoverage;
            int triggerEvent =
                    ProtoEnums.toStatusCode(marginalCoverageInfo.marginalCoverageTriggerEvent);
            if (triggerEvent != 0) {
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              message = (MarginalCoverageProto) builder.instance;
              message.triggerEvent = triggerEvent - 1;
              message.presenceBits |= 2;
            }
            eventData = ((MarginalCoverageProto) builder.build()).toByteArray();
          } else if (type.protoClass == MmTelCapabilitiesProto.class
                  && legacyData instanceof MmTelFeature.MmTelCapabilities) {
            MmTelFeature.MmTelCapabilities mmTelCapabilities =
                    (MmTelFeature.MmTelCapabilities) legacyData;
            ProtoBuilder builder = MmTelCapabilitiesProto.DEFAULT_INSTANCE.newBuilder();
            // Five capability values, 16, 8, 4, 2 and 1, are each tested with isCapable and stored
            // in their own boolean field under presence bits 1, 2, 4, 8 and 0x10 in that order, so
            // the largest capability value pairs with the lowest bit.
            boolean capable16 = mmTelCapabilities.isCapable(16);
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            MmTelCapabilitiesProto message = (MmTelCapabilitiesProto) builder.instance;
            message.presenceBits |= 1;
            message.capability16 = capable16;
            boolean capable8 = mmTelCapabilities.isCapable(8);
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            message = (MmTelCapabilitiesProto) builder.instance;
            message.presenceBits |= 2;
            message.capability8 = capable8;
            boolean capable4 = mmTelCapabilities.isCapable(4);
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            message = (MmTelCapabilitiesProto) builder.instance;
            message.presenceBits |= 4;
            message.capability4 = capable4;
            boolean capable2 = mmTelCapabilities.isCapable(2);
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            message = (MmTelCapabilitiesProto) builder.instance;
            message.presenceBits |= 8;
            message.capability2 = capable2;
            boolean capable1 = mmTelCapabilities.isCapable(1);
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            message = (MmTelCapabilitiesProto) builder.instance;
            message.presenceBits |= 0x10;
            message.capability1 = capable1;
            // Every capability field is always marked present, so a capability the object lacks is
            // recorded explicitly as false.
            eventData = ((MmTelCapabilitiesProto) builder.build()).toByteArray();
          } else if (type.protoClass == CallStateProto.class
                  && legacyData instanceof PreciseCallState) {
            // The whole payload is SconeUtil's call state proto, serialized directly; it is the
            // same builder whose result the CallAttributes branch nests inside its own message.
            eventData =
                    SconeUtil.buildCallStateProto((PreciseCallState) legacyData)
                            .toByteArray();
          } else if (type.protoClass == PreciseDataConnectionProto.class
                  && legacyData instanceof PreciseDataConnectionState) {
            PreciseDataConnectionState preciseDataConnectionState = (PreciseDataConnectionState) legacyData;
            ProtoBuilder builder = PreciseDataConnectionProto.DEFAULT_INSTANCE.newBuilder();
            ApnSetting apnSetting = preciseDataConnectionState.getApnSetting();
            ProtoBuilder apnSettingBuilder = ApnSettingProto.DEFAULT_INSTANCE.newBuilder();
            // The APN name is copied only when non-null; bit 1 of the APN sub-message stays clear
            // otherwise.
            if (apnSetting.getApnName() != null) {
              String apnName = apnSetting.getApnName();
              if (!apnSettingBuilder.instance.isMutable()) {
                apnSettingBuilder.copyOnWrite();
              }
              ApnSettingProto apnMessage = (ApnSettingProto) apnSettingBuilder.instance;
              apnMessage.presenceBits |= 1;
              apnMessage.apnName = apnName;
            }
            // The type bitmask is written whether or not a name was, so bit 2 is always set in the
            // APN sub-message.
            int apnTypeBitmask = apnSetting.getApnTypeBitmask();
            if (!apnSettingBuilder.instance.isMutable()) {
              apnSettingBuilder.copyOnWrite();
            }
            ApnSettingProto apnMessage = (ApnSettingProto) apnSettingBuilder.instance;
            apnMessage.presenceBits |= 2;
            apnMessage.apnTypeBitmask = apnTypeBitmask;
            // The APN sub-message is built and attached under bit 1 without conditions, even when
            // it holds only the bitmask.
            ApnSettingProto apn = (ApnSettingProto) apnSettingBuilder.build();
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            PreciseDataConnectionProto message = (PreciseDataConnectionProto) builder.instance;
            message.apn = apn;
            message.presenceBits |= 1;
            // The id and the last cause code are always written, under bits 2 and 8; the last
            // cause code is read again below to derive the fail cause.
            int id = preciseDataConnectionState.getId();
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            message = (PreciseDataConnectionProto) builder.instance;
            message.presenceBits |= 2;
            message.id = id;
            int lastCauseCode = preciseDataConnectionState.getLastCauseCode();
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            message = (PreciseDataConnectionProto) builder.instance;
            message.presenceBits |= 8;
            message.lastCauseCode = lastCauseCode;
            LinkProperties linkProperties = preciseDataConnectionState.getLinkProperties();
            // Link properties are optional: when null, bit 0x10 stays clear. When present without
            // an interface name, an empty LinkPropertiesProto is still attached.
            if (linkProperties != null) {
              ProtoBuilder linkPropertiesBuilder = LinkPropertiesProto.DEFAULT_INSTANCE.newBuilder();
              if (linkProperties.getInterfaceName() != null) {
                String interfaceName = linkProperties.getInterfaceName();
                if (!linkPropertiesBuilder.instance.isMutable()) {
                  linkPropertiesBuilder.copyOnWrite();
                }
                LinkPropertiesProto linkMessage = (LinkPropertiesProto) linkPropertiesBuilder.instance;
                linkMessage.presenceBits |= 1;
                linkMessage.interfaceName = interfaceName;
              }
              LinkPropertiesProto linkPropertiesProto =
                      (LinkPropertiesProto) linkPropertiesBuilder.build();
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              message = (PreciseDataConnectionProto) builder.instance;
              message.linkProperties = linkPropertiesProto;
              message.presenceBits |= 0x10;
            }
            // The fail cause uses an offset of 7: a mapped value of 9 is stored as 2 with bit 4,
            // and 0 leaves the field absent.
            int failCause = ProtoEnums.toFailCauseCode(preciseDataConnectionState.getLastCauseCode());
            if (failCause != 0) {
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              message = (PreciseDataConnectionProto) builder.instance;
              message.failCause = failCause - 7;
              message.presenceBits |= 4;
            }
            int networkType = ProtoEnums.toNetworkTypeCode(preciseDataConnectionState.getNetworkType());
            if (networkType != 0) {
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              message = (PreciseDataConnectionProto) builder.instance;
              // The network type uses offset 1 and bit 0x20, the same offset as in the
              // CallAttributes branch.
              message.networkType = networkType - 1;
              message.presenceBits |= 0x20;
            }
            int stateCode = ProtoEnums.toStateCode(preciseDataConnectionState.getState());
            if (stateCode != 0) {
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              message = (PreciseDataConnectionProto) builder.instance;
              // The state uses offset 2 and bit 0x40; the transport below is stored raw under bit
              // 0x80, as in the registration attributes branch.
              message.state = stateCode - 2;
              message.presenceBits |= 0x40;
            }
            int transportType = ProtoEnums.toTransportCode(preciseDataConnectionState.getTransportType());
            if (transportType != 0) {
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              message = (PreciseDataConnectionProto) builder.instance;
              message.transportType = transportType;
              message.presenceBits |= 0x80;
            }
            eventData = ((PreciseDataConnectionProto) builder.build()).toByteArray();
          } else if (type.protoClass == RadioLinkInfoProto.class
                  && legacyData instanceof RadioLinkInfo) {
            // Degradation and BLER are separate optional sub-messages; a null part leaves its
            // presence bit clear, and an object with both parts null serializes an empty
            // RadioLinkInfoProto.
            RadioLinkInfo radioLinkInfo = (RadioLinkInfo) legacyData;
            ProtoBuilder builder = RadioLinkInfoProto.DEFAULT_INSTANCE.newBuilder();
            RadioLinkConditionInfo$RadioLinkDegradation radioLinkDegradation =
                    radioLinkInfo.radioLinkDegradation;
            if (radioLinkDegradation != null) {
              ProtoBuilder radioLinkDegradationBuilder =
                      RadioLinkDegradationProto.DEFAULT_INSTANCE.newBuilder();
              // Once a degradation exists, isDegraded is always present under bit 1.
              boolean isDegraded = radioLinkDegradation.isDegraded;
              if (!radioLinkDegradationBuilder.instance.isMutable()) {
                radioLinkDegradationBuilder.copyOnWrite();
              }
              RadioLinkDegradationProto degradationMessage =
                      (RadioLinkDegradationProto) radioLinkDegradationBuilder.instance;
              degradationMessage.presenceBits |= 1;
              degradationMessage.isDegraded = isDegraded;
              // The degradation event is mapped, offset by 1 and marked with bit 2 only when the
              // mapping is non-zero.
              int degradationCode = ProtoEnums.toEnumCode(radioLinkDegradation.degradationEvent);
              if (degradationCode != 0) {
                if (!radioLinkDegradationBuilder.instance.isMutable()) {
                  radioLinkDegradationBuilder.copyOnWrite();
                }
                degradationMessage = (RadioLinkDegradationProto) radioLinkDegradationBuilder.instance;
                degradationMessage.degradationEvent = degradationCode - 1;
                degradationMessage.presenceBits |= 2;
              }
              RadioLinkDegradationProto degradation =
                      (RadioLinkDegradationProto) radioLinkDegradationBuilder.build();
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              RadioLinkInfoProto message = (RadioLinkInfoProto) builder.instance;
              message.degradation = degradation;
              message.presenceBits |= 1;
            }
            RadioLinkConditionInfo$BlerInd blerInd = radioLinkInfo.blerInd;
            if (blerInd != null) {
              // A BLER sub-message is attached whenever blerInd is non-null, even if neither
              // direction maps to a code.
              ProtoBuilder blerIndBuilder = BlerIndProto.DEFAULT_INSTANCE.newBuilder();
              int uplinkBlerCode = ProtoEnums.toEnumCode(blerInd.uplinkBlerStatus);
              if (uplinkBlerCode != 0) {
                if (!blerIndBuilder.instance.isMutable()) {
                  blerIndBuilder.copyOnWrite();
                }
                BlerIndProto blerMessage = (BlerIndProto) blerIndBuilder.instance;
                // Uplink and downlink map independently. Example: an uplink code of 2 and a
                // downlink code of 0 store uplinkBler 1 with bit 1 and leave the downlink absent.
                blerMessage.uplinkBler = uplinkBlerCode - 1;
                blerMessage.presenceBits |= 1;
              }
              int downlinkBlerCode = ProtoEnums.toEnumCode(blerInd.downlinkBlerStatus);
              if (downlinkBlerCode != 0) {
                if (!blerIndBuilder.instance.isMutable()) {
                  blerIndBuilder.copyOnWrite();
                }
                BlerIndProto blerMessage = (BlerIndProto) blerIndBuilder.instance;
                blerMessage.downlinkBler = downlinkBlerCode - 1;
                blerMessage.presenceBits |= 2;
              }
              BlerIndProto bler = (BlerIndProto) blerIndBuilder.build();
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              RadioLinkInfoProto message = (RadioLinkInfoProto) builder.instance;
              message.bler = bler;
              message.presenceBits |= 2;
            }
            eventData = ((RadioLinkInfoProto) builder.build()).toByteArray();
          } else if (type.protoClass == RegistrationSnapshot.class
                  && legacyData instanceof ServiceState) {
            ServiceState serviceState = (ServiceState) legacyData;
            ProtoBuilder builder = RegistrationSnapshot.DEFAULT_INSTANCE.newBuilder();
            // Roaming is always written with bit 1.
            boolean roaming = serviceState.getRoaming();
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            RegistrationSnapshot message = (RegistrationSnapshot) builder.instance;
            message.presenceBits |= 1;
            message.roaming = roaming;
            // The service state is mapped, offset by 2 and marked with bit 2 only when non-zero.
            final int serviceStateCode = ProtoEnums.toServiceStateCode(serviceState.getState());
            if (serviceStateCode != 0) {
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              message = (RegistrationSnapshot) builder.instance;
              message.serviceState = serviceStateCode - 2;
              message.presenceBits |= 2;
            }
            // ConsumerTask writes each network registration entry into this same builder, so
            // this call must run before build(). An empty list adds nothing.
            Iterable$_EL.forEach(
                    serviceState.getNetworkRegistrationInfoList(), new ConsumerTask(builder, 11));
            eventData = ((RegistrationSnapshot) builder.build()).toByteArray();
          } else if (type.protoClass == ToggleState.class
                  && legacyData instanceof RadioPowerChanged) {
            RadioPowerChanged radioPowerChangedEvent = (RadioPowerChanged) legacyData;
            ProtoBuilder builder = ToggleState.DEFAULT_INSTANCE.newBuilder();
            // A single boolean, copied into the enabled field with bit 1 of bitField.
            boolean radioPowerOn = radioPowerChangedEvent.radioPowerOn;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            ToggleState message = (ToggleState) builder.instance;
            message.bitField |= 1;
            message.enabled = radioPowerOn;
            eventData = ((ToggleState) builder.build()).toByteArray();
          } else if (type.protoClass == ImsRetryEvent.class
                  && legacyData instanceof DataSubscriptionChanged) {
            DataSubscriptionChanged subscriptionChangedEvent =
                    (DataSubscriptionChanged) legacyData;
            ProtoBuilder builder = ImsRetryEvent.DEFAULT_INSTANCE.newBuilder();
            int subscriptionId = subscriptionChangedEvent.subscriptionId;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            ImsRetryEvent message = (ImsRetryEvent) builder.instance;
            message.bitField0 |= 1;
            message.retryCount = subscriptionId;
            eventData = ((ImsRetryEvent) builder.build()).toByteArray();
          } else if (type.protoClass == SimStateProto.class
                  && legacyData instanceof SimStateChanged) {
            SimStateChanged simStateChangedEvent = (SimStateChanged) legacyData;
            ProtoBuilder builder = SimStateProto.DEFAULT_INSTANCE.newBuilder();
            // Slot index and subscription id are copied raw under bits 2 and 4.
            int slotIndex = simStateChangedEvent.simSlotIndex;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            SimStateProto message = (SimStateProto) builder.instance;
            message.presenceBits |= 2;
            message.slotIndex = slotIndex;
            int subscriptionId = simStateChangedEvent.subId;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            message = (SimStateProto) builder.instance;
            message.presenceBits |= 4;
            message.subscriptionId = subscriptionId;
            int simState = ProtoEnums.toSimStateCode(simStateChangedEvent.simState);
            if (simState != 0) {
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              message = (SimStateProto) builder.instance;
              // Example: a mapped SIM state of 6 is stored as 5 with bit 1, the lowest bit, even
              // though it is written last.
              message.state = simState - 1;
              message.presenceBits |= 1;
            }
            eventData = ((SimStateProto) builder.build()).toByteArray();
          } else if (type.protoClass == IdleStateProto.class
                  && legacyData instanceof IdleState) {
            IdleState idleState = (IdleState) legacyData;
            ProtoBuilder builder = IdleStateProto.DEFAULT_INSTANCE.newBuilder();
            // A single boolean, always set with bit 1.
            boolean idle = idleState.idleState;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            IdleStateProto message = (IdleStateProto) builder.instance;
            message.presenceBits |= 1;
            message.idleState = idle;
            eventData = ((IdleStateProto) builder.build()).toByteArray();
          } else if (type.protoClass == ConnectEvent.class
                  && legacyData instanceof BatteryPowerSaveMode) {
            BatteryPowerSaveMode batteryPowerSaveMode = (BatteryPowerSaveMode) legacyData;
            ProtoBuilder builder = ConnectEvent.DEFAULT_INSTANCE.newBuilder();
            boolean powerSaveModeOn = batteryPowerSaveMode.powerSaveModeOn;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            ConnectEvent message = (ConnectEvent) builder.instance;
            message.bitField |= 1;
            message.connected = powerSaveModeOn;
            eventData = ((ConnectEvent) builder.build()).toByteArray();
          } else if (type.protoClass == ThermalStatusProto.class
                  && legacyData instanceof ThermalStatusEvent) {
            ThermalStatusEvent thermalStatusEvent = (ThermalStatusEvent) legacyData;
            ProtoBuilder builder = ThermalStatusProto.DEFAULT_INSTANCE.newBuilder();
            // Only the mapped status is written, with offset 1 and bit 1; an unmapped status gives
            // an empty message whose bytes are still assigned.
            int thermalStatus = ProtoEnums.toThermalCode(thermalStatusEvent.thermalStatus);
            if (thermalStatus != 0) {
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              ThermalStatusProto message = (ThermalStatusProto) builder.instance;
              message.thermalStatus = thermalStatus - 1;
              message.presenceBits |= 1;
            }
            eventData = ((ThermalStatusProto) builder.build()).toByteArray();
          } else if (type.protoClass == ImsStateEvent.class
                  && legacyData instanceof DataEnabledChangedEvent) {
            DataEnabledChangedEvent dataEnabledChangedEvent = (DataEnabledChangedEvent) legacyData;
            ProtoBuilder builder = ImsStateEvent.DEFAULT_INSTANCE.newBuilder();
            boolean dataEnabled = dataEnabledChangedEvent.dataEnabled;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            ImsStateEvent message = (ImsStateEvent) builder.instance;
            message.bitField0 |= 1;
            message.registered = dataEnabled;
            final int reasonCode =
                    ProtoEnums.toRegistrationTechCode(dataEnabledChangedEvent.dataEnabledReason);
            if (reasonCode != 0) {
              if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
              }
              message = (ImsStateEvent) builder.instance;
              message.reasonCode = reasonCode - 2;
              message.bitField0 |= 2;
            }
            eventData = ((ImsStateEvent) builder.build()).toByteArray();
          } else if (type.protoClass == WifiSettingsProto.class
                  && legacyData instanceof WifiSettings) {
            // The settings branches from here to the end of the chain copy one or two plain fields
            // each, with no enum mapping, so every such event carries its values even when they
            // are false or zero.
            WifiSettings wifiSettings = (WifiSettings) legacyData;
            ProtoBuilder builder = WifiSettingsProto.DEFAULT_INSTANCE.newBuilder();
            boolean wifiSettingsOn = wifiSettings.wifiSettingsOn;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            WifiSettingsProto message = (WifiSettingsProto) builder.instance;
            message.presenceBits |= 1;
            message.wifiSettingsOn = wifiSettingsOn;
            eventData = ((WifiSettingsProto) builder.build()).toByteArray();
          } else if (type.protoClass == DataRoamingProto.class
                  && legacyData instanceof DataRoamingSettings) {
            DataRoamingSettings dataRoamingSettings = (DataRoamingSettings) legacyData;
            ProtoBuilder builder = DataRoamingProto.DEFAULT_INSTANCE.newBuilder();
            boolean dataRoamingSettingsOn = dataRoamingSettings.dataRoamingSettingsOn;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            DataRoamingProto message = (DataRoamingProto) builder.instance;
            message.presenceBits |= 1;
            // The data roaming switch uses bit 1 and the subscription id bit 2.
            message.dataRoamingSettingsOn = dataRoamingSettingsOn;
            int subscriptionId = dataRoamingSettings.subscriptionId;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            message = (DataRoamingProto) builder.instance;
            message.presenceBits |= 2;
            message.subscriptionId = subscriptionId;
            eventData = ((DataRoamingProto) builder.build()).toByteArray();
          } else if (type.protoClass == ScanEvent.class
                  && legacyData instanceof AirplaneModeSettings) {
            AirplaneModeSettings airplaneModeSettings = (AirplaneModeSettings) legacyData;
            ProtoBuilder builder = ScanEvent.DEFAULT_INSTANCE.newBuilder();
            boolean airplaneModeSettingsOn = airplaneModeSettings.airplaneModeSettingsOn;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            ScanEvent message = (ScanEvent) builder.instance;
            message.bitField |= 1;
            message.started = airplaneModeSettingsOn;
            eventData = ((ScanEvent) builder.build()).toByteArray();
          } else if (type.protoClass == WfcSettingsProto.class
                  && legacyData instanceof WfcSettings) {
            WfcSettings wfcSettings = (WfcSettings) legacyData;
            ProtoBuilder builder = WfcSettingsProto.DEFAULT_INSTANCE.newBuilder();
            boolean wfcEnabled = wfcSettings.wfcEnabled;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            WfcSettingsProto message = (WfcSettingsProto) builder.instance;
            message.presenceBits |= 1;
            message.wfcEnabled = wfcEnabled;
            eventData = ((WfcSettingsProto) builder.build()).toByteArray();
          } else if (type.protoClass == WfcModeSettingsProto.class
                  && legacyData instanceof WfcModeSettings) {
            WfcModeSettings wfcModeSettings = (WfcModeSettings) legacyData;
            ProtoBuilder builder = WfcModeSettingsProto.DEFAULT_INSTANCE.newBuilder();
            int wfcMode = wfcModeSettings.wfcMode;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            WfcModeSettingsProto message = (WfcModeSettingsProto) builder.instance;
            message.presenceBits |= 1;
            // The Wi-Fi calling mode is stored as the raw int, unlike the enum fields above, which
            // are mapped and offset.
            message.wfcMode = wfcMode;
            eventData = ((WfcModeSettingsProto) builder.build()).toByteArray();
          } else if (type.protoClass == WfcRoamingProto.class
                  && legacyData instanceof WfcRoamingSettings) {
            WfcRoamingSettings wfcRoamingSettings = (WfcRoamingSettings) legacyData;
            ProtoBuilder builder = WfcRoamingProto.DEFAULT_INSTANCE.newBuilder();
            boolean wfcEnabledInRoaming = wfcRoamingSettings.wfcEnabledInRoaming;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            WfcRoamingProto message = (WfcRoamingProto) builder.instance;
            message.presenceBits |= 1;
            message.wfcEnabledInRoaming = wfcEnabledInRoaming;
            eventData = ((WfcRoamingProto) builder.build()).toByteArray();
          } else if (type.protoClass == WfcModeRoamingProto.class
                  && legacyData instanceof WfcModeRoamingSettings) {
            WfcModeRoamingSettings wfcModeRoamingSettings = (WfcModeRoamingSettings) legacyData;
            ProtoBuilder builder = WfcModeRoamingProto.DEFAULT_INSTANCE.newBuilder();
            int wfcModeInRoaming = wfcModeRoamingSettings.wfcModeInRoaming;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            WfcModeRoamingProto message = (WfcModeRoamingProto) builder.instance;
            message.presenceBits |= 1;
            // The roaming mode is likewise stored raw under bit 1.
            message.wfcModeInRoaming = wfcModeInRoaming;
            eventData = ((WfcModeRoamingProto) builder.build()).toByteArray();
          } else if (type.protoClass == CarrierConfigProto.class
                  && legacyData instanceof CarrierConfigUpdated) {
            CarrierConfigUpdated carrierConfigUpdatedEvent =
                    (CarrierConfigUpdated) legacyData;
            ProtoBuilder builder = CarrierConfigProto.DEFAULT_INSTANCE.newBuilder();
            // The slot id takes bit 1 and the subscription id bit 2, the reverse of SimStateProto,
            // where the slot is bit 2 and the subscription id bit 4.
            int slotId = carrierConfigUpdatedEvent.simSlotIndex;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            CarrierConfigProto message = (CarrierConfigProto) builder.instance;
            message.presenceBits |= 1;
            message.slotId = slotId;
            int subscriptionId = carrierConfigUpdatedEvent.subId;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            message = (CarrierConfigProto) builder.instance;
            message.presenceBits |= 2;
            message.subscriptionId = subscriptionId;
            eventData = ((CarrierConfigProto) builder.build()).toByteArray();
          }
        } catch (RuntimeException e) {
          // The failing object's string form is part of the message, so it is built from
          // legacyData even when conversion threw partway through.
          Log.e(
                  "ConnectivityEventDataTransformerInternal",
                  "Failed to transform data: " + legacyData,
                  e);
        }
      }
      // Assigned without a condition, so a failed or skipped conversion writes null here;
      // writeProtoEvent instead leaves the field alone when it has no bytes.
      event.connectivityEventData = eventData;

      // Tags are produced only with this flag on; with it off, event.tags is never assigned by
      // this method.
      if (NimbusFlagsAccessor.INSTANCE.getConfig().isNimbusTaggingEnabled()) {
        // A new parser for each event, limited by the configured maximum tag length and tag count;
        // its addTag result decides whether a tag is accepted.
        TagParser tagParser =
                new TagParser(
                        NimbusFlagsAccessor.INSTANCE.getConfig().getMaxTagLength(),
                        NimbusFlagsAccessor.INSTANCE.getConfig().getMaxNumberOfTags());

        // Without metadata no tag is offered and no warning is logged, so the tags below are
        // whatever the new parser already holds.
        if (data != null) {
          ProtoMessage tagDefault = Tag.DEFAULT_INSTANCE;
          // When subscriptionId is empty the builder is left untouched, and the empty Tag it
          // builds is still offered to the parser.
          ProtoBuilder subIdBuilder = tagDefault.newBuilder();
          Optional subscriptionId = data.subscriptionId;
          if (subscriptionId.isPresent()) {
            // The Optional is raw-typed and its value is cast to Integer; a ClassCastException
            // here falls to the outer catch and drops the whole event.
            String value = ((Integer) subscriptionId.get()).toString();
            if (!subIdBuilder.instance.isMutable()) {
              subIdBuilder.copyOnWrite();
            }
            Tag tag = (Tag) subIdBuilder.instance;
            tag.bitField0 |= 1;
            // The key is the name, a colon and the decimal value, so subscription 3 gives
            // "subId:3".
            tag.key = "subId:" + value;
          }
          // added records whether either tag was accepted, so the warning below fires only when
          // both are refused.
          boolean added = tagParser.addTag((Tag) subIdBuilder.build());
          ProtoBuilder slotIdBuilder = tagDefault.newBuilder();
          Optional slotId = data.slotId;
          if (slotId.isPresent()) {
            String value = ((Integer) slotId.get()).toString();
            if (!slotIdBuilder.instance.isMutable()) {
              slotIdBuilder.copyOnWrite();
            }
            Tag tag = (Tag) slotIdBuilder.instance;
            tag.bitField0 |= 1;
            tag.key = "slotId:" + value;
          }
          // addTag sits on the right of |= and is called before the OR, so the slot tag is always
          // offered, whether or not the subscription tag was accepted.
          added |= tagParser.addTag((Tag) slotIdBuilder.build());
          if (!added) {
            Log.w(TAG, "Failed to add tag: " + data);
          }
        }

        // Read after both addTag calls. An empty list maps to null rather than to an empty string.
        List tagList = tagParser.tags;
        String tags;
        if (tagList.isEmpty()) {
          tags = null;
        } else {
          // The stored tags are flattened, filtered and gathered into an ArrayList, then joined
          // into one string by TagParser.PIPE_JOINER.
          ArrayList list =
                  (ArrayList)
                          Collection$_EL.stream(tagList)
                                  .flatMap(new SwitchFunction(7))
                                  .filter(new TaggedPredicate(13))
                                  .collect(Collectors.toCollection(new DefaultValueSupplier(4)));
          // Entries that survive the flatten and the filter are joined in list order, because a
          // stream over a List is ordered and the ArrayList collector keeps that order.
          tags = TagParser.PIPE_JOINER.join(list);
        }
        event.tags = tags;
      }

      // Checked on every write. When disabled, buildMetadata is never assigned; when enabled, it
      // can still be null for codes outside the radio info filter.
      if (DebugFlags.isBuildInfoEnabled()) {
        event.buildMetadata = buildRadioInfo(type.code);
      }

      // Mark emergency calls with their own subtype.
      final SessionMessage sessionCopy = sessionMessage;
      // Three conditions must all hold: a session is present, the type is one of the call quality
      // types, and bit 0x10000 is set in the session's bitField0, which is tested before
      // callSessionSnapshot_ is read.
      if (sessionCopy != null
              && callQualityEvents.contains(type)
              && (sessionCopy.bitField0 & 0x10000) != 0) {
        CallDetailsProto snapshot = sessionCopy.callSessionSnapshot_;
        // A null snapshot is read as CallDetailsProto.DEFAULT_INSTANCE, so the bit test never
        // dereferences null. The same fallback is repeated for the reason read below.
        if (((snapshot == null ? CallDetailsProto.DEFAULT_INSTANCE : snapshot).bitField0
                & 0x4000) != 0) {
          CallDetailsProto reasonSnapshot = sessionCopy.callSessionSnapshot_;
          // Bit 0x4000 of the snapshot must be set before the end state is mapped.
          int callEndReason =
                  ProtoEnums.toEnumCode(
                          (reasonSnapshot == null
                                  ? CallDetailsProto.DEFAULT_INSTANCE
                                  : reasonSnapshot).endState);
          // Only a mapped end state of 3 sets the EMERGENCY_CALL subtype; 0 and every other value
          // leave the subtype unset.
          if (callEndReason != 0) {
            switch (callEndReason) {
              case 3:
                event.setSubtype(ConnectivityEventType2.EMERGENCY_CALL);
                break;
              default:
                break;
            }
          }
        }
      }

      // build and dispatch both run inside the try, so an exception from either, or from a filter,
      // reaches the catch below.
      dispatch(event.build());
    } catch (RuntimeException e) {
      Log.e(TAG, "Failed to write ConnectivityEvent: " + type, e);
    }
  }


  /**
   * Converts a TelephonyMetrics that already carries its payload as a proto extension into a
   * ConnectivityEvent. The event type comes from changeTypeCode. The payload is the extension
   * whose message class equals the type's protoClass: it is set as the session for SessionMessage
   * types and copied as serialized bytes for all others.
   */
  public final void writeProtoEvent(TelephonyMetrics serviceStateEvent) {
    // errorCount is read as the change type number. An unrecognised number falls back to UNKNOWN
    // before the type is resolved, so fromChangeType never receives null.
    ServiceStateChangeType serviceStateChangeType =
            ServiceStateChangeType.fromNumber(serviceStateEvent.errorCount);
    if (serviceStateChangeType == null) {
      serviceStateChangeType = ServiceStateChangeType.UNKNOWN;
    }
    ConnectivityEventType2 type =
            ConnectivityEventType2.fromChangeType(serviceStateChangeType);
    // The same gate as in writeEvent; disabled types return before the clock is read or any
    // extension is touched.
    if (!isEventEnabled(type)) {
      return;
    }

    try {
      final Instant now = Instant.now();
      final long nowMs = now.toEpochMilli();

      // Compute the timestamp for the event's expiration.
      final long expirationTimestampMs = nowMs + durationPolicy.getCappedTimestamp(type);

      // This path has no metadata, tagging or subtype step; it sets times, source, type and then
      // either the session or the data bytes.
      ConnectivityEventBuilder event = ConnectivityEvent.newBuilder();
      event.setCreationTimestampMs(nowMs);
      event.setExpirationTimestampMs(expirationTimestampMs);
      // The event time is durationMillis, taken as is, with no fallback to nowMs for zero or
      // negative values, unlike writeEvent.
      event.setEventTimestampMs(serviceStateEvent.durationMillis);
      // eventCount is mapped to a source code. A result of 0, meaning no mapping, becomes source
      // 1, and any other value is kept, so a mapped 4 stays 4.
      final int rat =
              ProtoEnums.toRatCode(serviceStateEvent.eventCount);
      event.source = rat == 0 ? 1 : rat;

      event.setType(type);

      byte[] bytes = null;
      boolean dataLoaded = false;
      // For SessionMessage types, the extension becomes the event's session rather than its data,
      // and dataLoaded skips the second lookup. In that case connectivityEventData is never
      // assigned by this method.
      if (type.protoClass == SessionMessage.class) {
        // loadExtension is called once before hasField and again before getField; every extension
        // branch below repeats this pattern.
        var extensionInfo = SessionMessage.messageExtension;
        serviceStateEvent.loadExtension(extensionInfo);
        var descriptor = extensionInfo.descriptor;
        // If the extension is absent, nothing is set and dataLoaded stays false.
        if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
          serviceStateEvent.loadExtension(extensionInfo);
          Object session = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
          // A null field value is replaced by the extension's default instance; a non-null one is
          // passed to setValue before use.
          if (session == null) {
            session = extensionInfo.defaultInstance;
          } else {
            extensionInfo.setValue(session);
          }
          // The session fills the event's session field; no data bytes come from this block.
          event.setConnectivityMonitorProto((SessionMessage) session);
          dataLoaded = true;
        }
      }

      // Use event's change type to load data from serviceStateEvent only if there is no Session
      // message in data.
      if (!dataLoaded) {
        // The type is derived again from errorCount, by the same steps as at the top of the
        // method. For a SessionMessage type whose extension was absent, the first branch below
        // repeats the same hasField check on the same object, so bytes stay null.
        serviceStateChangeType =
                ServiceStateChangeType.fromNumber(serviceStateEvent.errorCount);
        if (serviceStateChangeType == null) {
          serviceStateChangeType = ServiceStateChangeType.UNKNOWN;
        }
        ConnectivityEventType2 eventType =
                ConnectivityEventType2.fromChangeType(serviceStateChangeType);
        // One chain picks the extension whose message class equals protoClass; each branch only
        // reads and serializes. A class with no branch leaves bytes null, so covering a new
        // payload type needs another branch of the same shape.
        if (eventType.protoClass == SessionMessage.class) {
          var extensionInfo = SessionMessage.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object session = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (session == null) {
              session = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(session);
            }
            bytes = ((SessionMessage) session).toByteArray();
          }
        } else if (eventType.protoClass == PersonalisedCallMetric.class) {
          // PersonalisedCallMetric reads CALL_EXTENSION. Several classes below name their
          // extension EXTENSION or extension rather than messageExtension, so each branch must use
          // the field its own class declares.
          var extensionInfo = PersonalisedCallMetric.CALL_EXTENSION;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            // writeEvent has no legacy conversion for this class, so this extension copy is its
            // only source of event data.
            bytes = ((PersonalisedCallMetric) data).toByteArray();
          }
        } else if (eventType.protoClass == CallAttributesProto.class) {
          var extensionInfo = CallAttributesProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((CallAttributesProto) data).toByteArray();
          }
        } else if (eventType.protoClass == CallDisconnectedProto.class) {
          var extensionInfo = CallDisconnectedProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((CallDisconnectedProto) data).toByteArray();
          }
        } else if (eventType.protoClass == ImsConnectionStateProto.class) {
          var extensionInfo = ImsConnectionStateProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((ImsConnectionStateProto) data).toByteArray();
          }
        } else if (eventType.protoClass == ImsReasonInfoProto.class) {
          var extensionInfo = ImsReasonInfoProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((ImsReasonInfoProto) data).toByteArray();
          }
        } else if (eventType.protoClass == ImsRegistrationAttributesProto.class) {
          var extensionInfo = ImsRegistrationAttributesProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((ImsRegistrationAttributesProto) data).toByteArray();
          }
        } else if (eventType.protoClass == MarginalCoverageProto.class) {
          var extensionInfo = MarginalCoverageProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((MarginalCoverageProto) data).toByteArray();
          }
        } else if (eventType.protoClass == MmTelCapabilitiesProto.class) {
          var extensionInfo = MmTelCapabilitiesProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((MmTelCapabilitiesProto) data).toByteArray();
          }
        } else if (eventType.protoClass == CallStateProto.class) {
          var extensionInfo = CallStateProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((CallStateProto) data).toByteArray();
          }
        } else if (eventType.protoClass == PreciseDataConnectionProto.class) {
          var extensionInfo = PreciseDataConnectionProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((PreciseDataConnectionProto) data).toByteArray();
          }
        } else if (eventType.protoClass == RadioLinkInfoProto.class) {
          var extensionInfo = RadioLinkInfoProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((RadioLinkInfoProto) data).toByteArray();
          }
        } else if (eventType.protoClass == RegistrationSnapshot.class) {
          var extensionInfo = RegistrationSnapshot.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((RegistrationSnapshot) data).toByteArray();
          }
        } else if (eventType.protoClass == ScanEvent.class) {
          var extensionInfo = ScanEvent.EXTENSION;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((ScanEvent) data).toByteArray();
          }
        } else if (eventType.protoClass == ConnectEvent.class) {
          var extensionInfo = ConnectEvent.EXTENSION;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((ConnectEvent) data).toByteArray();
          }
        } else if (eventType.protoClass == ImsStateEvent.class) {
          var extensionInfo = ImsStateEvent.EXTENSION;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((ImsStateEvent) data).toByteArray();
          }
        } else if (eventType.protoClass == DataRoamingProto.class) {
          var extensionInfo = DataRoamingProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((DataRoamingProto) data).toByteArray();
          }
        } else if (eventType.protoClass == ImsRetryEvent.class) {
          var extensionInfo = ImsRetryEvent.EXTENSION;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((ImsRetryEvent) data).toByteArray();
          }
        } else if (eventType.protoClass == IdleStateProto.class) {
          var extensionInfo = IdleStateProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((IdleStateProto) data).toByteArray();
          }
        } else if (eventType.protoClass == SimStateProto.class) {
          var extensionInfo = SimStateProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((SimStateProto) data).toByteArray();
          }
        } else if (eventType.protoClass == ThermalStatusProto.class) {
          var extensionInfo = ThermalStatusProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((ThermalStatusProto) data).toByteArray();
          }
        } else if (eventType.protoClass == WifiSettingsProto.class) {
          var extensionInfo = WifiSettingsProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((WifiSettingsProto) data).toByteArray();
          }
        } else if (eventType.protoClass == ToggleState.class) {
          var extensionInfo = ToggleState.EXTENSION;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((ToggleState) data).toByteArray();
          }
        } else if (eventType.protoClass == CollectionMetrics.class) {
          // CollectionMetrics through PhoneEventProto also have no conversion in writeEvent; for
          // these payloads the extension copy here is the only way data reaches an event.
          var extensionInfo = CollectionMetrics.extension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((CollectionMetrics) data).toByteArray();
          }
        } else if (eventType.protoClass == Empty.class) {
          var extensionInfo = Empty.EXTENSION;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((Empty) data).toByteArray();
          }
        } else if (eventType.protoClass == ImsEventProto.class) {
          var extensionInfo = ImsEventProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((ImsEventProto) data).toByteArray();
          }
        } else if (eventType.protoClass == Note.class) {
          var extensionInfo = Note.EXTENSION;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((Note) data).toByteArray();
          }
        } else if (eventType.protoClass == Logs.class) {
          var extensionInfo = Logs.extension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((Logs) data).toByteArray();
          }
        } else if (eventType.protoClass == Label2.class) {
          var extensionInfo = Label2.EXTENSION;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((Label2) data).toByteArray();
          }
        } else if (eventType.protoClass == StatusEvent.class) {
          var extensionInfo = StatusEvent.extension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((StatusEvent) data).toByteArray();
          }
        } else if (eventType.protoClass == PhoneEventProto.class) {
          var extensionInfo = PhoneEventProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((PhoneEventProto) data).toByteArray();
          }
        } else if (eventType.protoClass == CarrierConfigProto.class) {
          var extensionInfo = CarrierConfigProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          // CarrierConfigProto and the four Wi-Fi calling classes after it can also be built by
          // writeEvent from their settings objects; this branch copies an already built message
          // instead.
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((CarrierConfigProto) data).toByteArray();
          }
        } else if (eventType.protoClass == WfcSettingsProto.class) {
          var extensionInfo = WfcSettingsProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((WfcSettingsProto) data).toByteArray();
          }
        } else if (eventType.protoClass == WfcModeSettingsProto.class) {
          var extensionInfo = WfcModeSettingsProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((WfcModeSettingsProto) data).toByteArray();
          }
        } else if (eventType.protoClass == WfcRoamingProto.class) {
          var extensionInfo = WfcRoamingProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((WfcRoamingProto) data).toByteArray();
          }
        } else if (eventType.protoClass == WfcModeRoamingProto.class) {
          var extensionInfo = WfcModeRoamingProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((WfcModeRoamingProto) data).toByteArray();
          }
        } else if (eventType.protoClass == TelecomEventProto.class) {
          // TelecomEventProto and every class after it in this chain are likewise handled only
          // through this extension path.
          var extensionInfo = TelecomEventProto.extension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((TelecomEventProto) data).toByteArray();
          }
        } else if (eventType.protoClass == RadioEventProto.class) {
          var extensionInfo = RadioEventProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((RadioEventProto) data).toByteArray();
          }
        } else if (eventType.protoClass == ImsStateProto.class) {
          var extensionInfo = ImsStateProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((ImsStateProto) data).toByteArray();
          }
        } else if (eventType.protoClass == DeviceStatusProto.class) {
          var extensionInfo = DeviceStatusProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((DeviceStatusProto) data).toByteArray();
          }
        } else if (eventType.protoClass == DeviceEventProto.class) {
          var extensionInfo = DeviceEventProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((DeviceEventProto) data).toByteArray();
          }
        } else if (eventType.protoClass == ImsServiceProto.class) {
          var extensionInfo = ImsServiceProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((ImsServiceProto) data).toByteArray();
          }
        } else if (eventType.protoClass == DataEventProto.class) {
          var extensionInfo = DataEventProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((DataEventProto) data).toByteArray();
          }
        } else if (eventType.protoClass == Payload35.class) {
          var extensionInfo = Payload35.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((Payload35) data).toByteArray();
          }
        } else if (eventType.protoClass == DataConnectionEventProto.class) {
          var extensionInfo = DataConnectionEventProto.messageExtension;
          serviceStateEvent.loadExtension(extensionInfo);
          var descriptor = extensionInfo.descriptor;
          if (serviceStateEvent.fields.hasField((ExtensionKey) descriptor)) {
            serviceStateEvent.loadExtension(extensionInfo);
            Object data = serviceStateEvent.fields.getField((ExtensionKey) descriptor);
            if (data == null) {
              data = extensionInfo.defaultInstance;
            } else {
              extensionInfo.setValue(data);
            }
            bytes = ((DataConnectionEventProto) data).toByteArray();
          }
        }
      }

      // Null bytes, from an absent extension or an unmatched class, leave connectivityEventData
      // untouched instead of writing null into it.
      if (bytes != null) {
        event.connectivityEventData = bytes;
      }

      // The same build metadata step as in writeEvent, applied after the data bytes are set.
      if (DebugFlags.isBuildInfoEnabled()) {
        event.buildMetadata = buildRadioInfo(type.code);
      }

      // An exception from build, dispatch or any extension read lands in the catch below and drops
      // the event.
      dispatch(event.build());
    } catch (RuntimeException e) {
      Log.e(TAG, "Failed to write ConnectivityEvent: " + type, e);
    }
  }

  /**
   * Maps an issue to an event type by its numeric code and writes it with no session and no legacy
   * data. The event therefore has null connectivityEventData, no emergency subtype and, with
   * tagging on, tags from the metadata only.
   */
  public final void writeIssueEvent(ConnectivityMonitorEventMetadata metadata, IssueType issue) {
    int eventCode = issue.code;
    // Codes outside the supported set are dropped here with a debug log, before fromCode is ever
    // called.
    if (!ConnectivityEventType2.isSupportedCode(eventCode)) {
      Log.d(TAG, "Unsupported issue event ignored: " + issue);
      return;
    }
    // metadata may be null; writeEvent then falls back to nowMs for the event time and offers no
    // tags.
    writeEvent(metadata, ConnectivityEventType2.fromCode(eventCode), null, null);
  }
}
