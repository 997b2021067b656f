/*
 * Watches one telephony call and does two jobs: it logs deduplicated call events, and it chooses a
 * custom message to show when the call disconnects. The constructor resolves per-subscription
 * helpers from the shared SubscriptionRegistry and attaches to the process-wide
 * TelecommEventManager. onCallDetailsChanged builds a CallEventProto under stateLock. The manager
 * compares it with the last event stored for the same subscription and call id, and dispatches and
 * persists it only when a compared field changed. The same method also records whether the call
 * ever became active and whether audio went to Bluetooth SCO. The two onCallDisconnected overloads
 * read that state, the shared MarginalCoverageFlags and the helpers, and return a styled message
 * or null. They also write any chosen message into the call data record.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.telecom.Call;
import android.telecom.CallDiagnostics;
import android.telecom.DisconnectCause;
import android.telecom.TelecomManager;
import android.telephony.CallQuality;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;

import com.google.android.apps.scone.connectivitymonitor.connectivityhelper.ConnectivityHelperProvider;

import j$.util.Map$_EL;
import java.util.Optional;

import java.util.Collection;
import java.util.HashMap;

/**
 * One instance serves a single call. Its callbacks can arrive on different threads, so callDetails
 * is read and written only under stateLock, while wasActive and the session flags are plain fields
 * shared between the callbacks.
 */
public final class TelecomCallDiagnostics extends CallDiagnostics {
  public TelecommEventManager eventManager;
  /**
   * Holds the subscription state machine's dataStats record, or is empty when the registry or the
   * state machine is missing; every later write to the record is guarded by isPresent.
   */
  public Optional callLog;
  public final Object eventLock = new Object();
  public long timestamp = 0L;
  /**
   * Set on each transition to the active state from the current communication device; stays false
   * if AudioManager is unavailable or the lookup throws.
   */
  public boolean bluetoothActive = false;
  public static final int DEFAULT_SUB_ID = 0;
  /**
   * Latest details pushed by onCallDetailsChanged; the disconnect handlers read the extras and the
   * direction from here through getCallDetails.
   */
  private Call.Details callDetails;
  /**
   * Becomes true the first time the call reaches the active state and never resets, so the
   * disconnect handlers can tell calls that were never answered.
   */
  private boolean wasActive = false;
  /**
   * Guards callDetails and serializes the whole event-logging block in onCallDetailsChanged.
   */
  private final Object stateLock = new Object();
  private final Context context;
  /**
   * Helpers below are null when the registry or the matching state machine is missing, and each
   * disconnect branch checks for null before using them.
   */
  private final BarringInfoHandler reasonProvider;
  /**
   * Shared with other code: onReceiveDeviceToDeviceMessage writes wasReported, and the disconnect
   * handlers read wasReported and wasMarginal.
   */
  public final MarginalCoverageFlags session;
  private final MarginalCoverageInfoHandler ringSettings;
  private final CallTracker tracker;
  private final TelecomManager telecomManager;
  AudioManager audioManager;

  /**
   * Resolves the subscription from the call's phone account, then fetches dataStats,
   * dataServiceHelper, radioStats and callTracker from registry state machines, each through its
   * own lookup. A missing registry or state machine leaves that dependency empty or null instead
   * of failing.
   */
  public TelecomCallDiagnostics(Call.Details callDetails, MarginalCoverageFlags session, Context context) {
    // The subscription id comes from TelephonyManager for the call's account handle, so helpers
    // attach to the SIM that carries the call.
    int subscriptionId = getSubscriptionId2(callDetails, context);
    Optional dataStats = Optional.empty();

    // The dataStats lookup passes subscriptionId directly, while the three lookups below go
    // through a SlotKey built with a different second argument.
    SubscriptionRegistry registry = SubscriptionRegistry.opportunisticSubscriptions;

    if (registry != null) {
      SubscriptionStateMachine stateMachine = registry.getStateMachine(subscriptionId);
      if (stateMachine != null) {
        dataStats = Optional.ofNullable(stateMachine.dataStats);
      }
    }

    this.callLog = dataStats;
    Optional lookup = Optional.ofNullable(SubscriptionRegistry.opportunisticSubscriptions);

    // Each SlotKey pairs the subscription id with a number, but only its slot field is passed to
    // getStateMachine.
    SlotKey barringKey = new SlotKey(subscriptionId, 2);
    if (lookup.isPresent()) {
      SubscriptionRegistry barringRegistry = (SubscriptionRegistry) lookup.get();
      int barringSlot = barringKey.slot;
      SubscriptionStateMachine barringStateMachine = barringRegistry.getStateMachine(barringSlot);
      if (barringStateMachine == null) {
        lookup = Optional.empty();
      } else {
        lookup = Optional.ofNullable(barringStateMachine.dataServiceHelper);
      }
    }

    // The Optional chain ends in orElse(null), so reasonProvider is null whenever any step was
    // empty; both onCallDisconnected overloads then return null at once.
    this.reasonProvider = (BarringInfoHandler) lookup.orElse((Object) null);
    lookup = Optional.ofNullable(SubscriptionRegistry.opportunisticSubscriptions);

    SlotKey coverageKey = new SlotKey(subscriptionId, 0);
    if (lookup.isPresent()) {
      SubscriptionRegistry coverageRegistry = (SubscriptionRegistry) lookup.get();
      int coverageSlot = coverageKey.slot;
      lookup = Optional.ofNullable(coverageRegistry.getStateMachine(coverageSlot));
    }

    // Unlike the barring lookup, this chain does the state-machine and field steps in two separate
    // isPresent checks, with the same outcome: empty if either is missing.
    if (lookup.isPresent()) {
      lookup = Optional.ofNullable(((SubscriptionStateMachine) lookup.get()).radioStats);
    }
    this.ringSettings = (MarginalCoverageInfoHandler) lookup.orElse((Object) null);
    lookup = Optional.ofNullable(SubscriptionRegistry.opportunisticSubscriptions);

    SlotKey trackerKey = new SlotKey(subscriptionId, 3);
    if (lookup.isPresent()) {
      SubscriptionRegistry trackerRegistry = (SubscriptionRegistry) lookup.get();
      int trackerSlot = trackerKey.slot;
      lookup = Optional.ofNullable(trackerRegistry.getStateMachine(trackerSlot));
    }

    if (lookup.isPresent()) {
      lookup = Optional.ofNullable(((SubscriptionStateMachine) lookup.get()).callTracker);
    }
    // A null tracker only skips the setEnabled(false) step in the disconnect handlers.
    this.tracker = (CallTracker) lookup.orElse((Object) null);
    this.callDetails = callDetails;
    this.session = session;
    this.context = context;
    // May be null; onCallDetailsChanged checks it before reading the communication device.
    this.audioManager = context.getSystemService(AudioManager.class);
    // Double-checked creation: the unsynchronized test avoids locking once the instance exists,
    // and the second test inside the class lock stops two calls from each building a manager.
    if (TelecommEventManager.instance == null) {
      synchronized (TelecommEventManager.class) {
        if (TelecommEventManager.instance == null) {
          TelecommEventManager.instance = new TelecommEventManager(context);
        }
      }
    }

    // Every call shares this manager, so its callbacks map and pendingEvent audio snapshot are
    // visible across calls and subscriptions.
    this.eventManager = TelecommEventManager.instance;
    this.telecomManager = context.getSystemService(TelecomManager.class);
  }

  /**
   * Joins a bold title and a body with a newline; for title "A" and body "B" the result reads
   * "A\nB" with only "A" bold, since StyleSpan style 1 is bold and spans the title's full length.
   */
  private static final CharSequence buildTitledMessage(CharSequence title, CharSequence body) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    SpannableString styledTitle = new SpannableString(title);
    styledTitle.setSpan(new StyleSpan(1), 0, styledTitle.length(), 0);
    builder.append(styledTitle);
    builder.append("\n");
    builder.append(body);
    return builder;
  }

  /**
   * Used both at construction and for each details update, so a change of phone account in later
   * details is reflected in the logged subscription id.
   */
  private static final int getSubscriptionId2(Call.Details details, Context context) {
    return context.getSystemService(TelephonyManager.class).getSubscriptionId(details.getAccountHandle());
  }

  /**
   * Returns the most recent details under stateLock so the disconnect handlers see the value
   * written by onCallDetailsChanged.
   */
  public final Call.Details getCallDetails() {
    synchronized (this.stateLock) {
      return this.callDetails;
    }
  }

  /**
   * Runs on each details update. Under stateLock it optionally logs a telecom event, then stores
   * the new details. Outside the lock it copies the state into the call data record and, on
   * reaching the active state, records the audio device and sets wasActive.
   */
  @Override
  public final void onCallDetailsChanged(Call.Details details) {
    String.valueOf(details);
    // The labeled block lets the deduplication check skip dispatch with break while still reaching
    // the callDetails assignment below.
    synchronized (this.stateLock) {
      logEvent: {
        // Logging is skipped entirely when the flag is off; callDetails is still updated.
        if (ConnectivityMonitorFlags.isTelecommEventsLoggingEnabled()) {
          try {
            CallEventProto callEvent;
            // Below API level 35 no event is built, and the null callEvent skips all manager work.
            if (Build.VERSION.SDK_INT < 35) {
              callEvent = null;
            } else {
              ProtoBuilder eventBuilder = CallEventProto.defaultInstance.newBuilder();
              int subscriptionId = getSubscriptionId2(details, this.context);
              // Each field write is preceded by this mutability check so that values are only set
              // on a mutable message; the same pattern repeats for every builder below.
              if (!eventBuilder.message.isMutable()) {
                eventBuilder.copyOnWrite();
              }

              CallEventProto event = (CallEventProto) eventBuilder.message;
              // Each field sets its own presence bit (1, 2, 4, 8, ...) alongside the value; the
              // deduplication below reads bits 1 and 2 of the outer TelecomEventProto.
              event.bits |= 1;
              event.subscriptionId = subscriptionId;
              String callId = details.getId();
              if (!eventBuilder.message.isMutable()) {
                eventBuilder.copyOnWrite();
              }

              event = (CallEventProto) eventBuilder.message;
              // getClass on a null id throws NullPointerException; the RuntimeException catch then
              // drops the whole event, but callDetails is still stored.
              callId.getClass();
              event.bits |= 2;
              event.callId = callId;
              // A result of 0 is treated as 1, and the field stores the value minus 2; for example
              // 5 is stored as 3, and 0 becomes 1 and is stored as -1.
              int callState = StringUtils.callStateOf(details.getState());
              if (callState == 0) {
                callState = 1;
              }

              if (!eventBuilder.message.isMutable()) {
                eventBuilder.copyOnWrite();
              }

              event = (CallEventProto) eventBuilder.message;
              event.callState = callState - 2;
              event.bits |= 4;
              int callProperties = details.getCallProperties();
              // Derived from property bits 8 and 0x1000: both give 3, only 8 gives 5, only 0x1000
              // gives 2, neither gives 4. Stored minus one, so both bits set is stored as 2.
              int stateDetail;
              if ((callProperties & 8) != 0) {
                if ((callProperties & 0x1000) != 0) {
                  stateDetail = 3;
                } else {
                  stateDetail = 5;
                }
              } else if ((callProperties & 0x1000) != 0) {
                stateDetail = 2;
              } else {
                stateDetail = 4;
              }

              if (!eventBuilder.message.isMutable()) {
                eventBuilder.copyOnWrite();
              }

              event = (CallEventProto) eventBuilder.message;
              event.stateDetail = stateDetail - 1;
              event.bits |= 8;
              // Call.Details direction 0 (incoming) maps to 2, 1 (outgoing) maps to 3, and any
              // other value such as -1 maps to 1; stored minus two, so outgoing is stored as 1.
              int direction = details.getCallDirection();
              if (direction != 0) {
                if (direction != 1) {
                  direction = 1;
                } else {
                  direction = 3;
                }
              } else {
                direction = 2;
              }

              if (!eventBuilder.message.isMutable()) {
                eventBuilder.copyOnWrite();
              }

              event = (CallEventProto) eventBuilder.message;
              event.callDirection = direction - 2;
              event.bits |= 16;
              int callCapabilities = details.getCallCapabilities();
              ProtoBuilder capabilitiesBuilder = CallCapabilitiesProto.defaultInstance.newBuilder();
              if (!capabilitiesBuilder.message.isMutable()) {
                capabilitiesBuilder.copyOnWrite();
              }

              CallCapabilitiesProto capabilities = (CallCapabilitiesProto) capabilitiesBuilder.message;
              capabilities.bits |= 1;
              capabilities.capabilities = callCapabilities;
              // isConference is true only when the single capability bit 268435456 is set; the
              // full capability mask is also kept in the capabilities field.
              boolean isConference = (callCapabilities & 268435456) == 268435456;
              if (!capabilitiesBuilder.message.isMutable()) {
                capabilitiesBuilder.copyOnWrite();
              }

              capabilities = (CallCapabilitiesProto) capabilitiesBuilder.message;
              capabilities.bits |= 2;
              capabilities.isConference = isConference;
              CallCapabilitiesProto builtCapabilities = (CallCapabilitiesProto) capabilitiesBuilder.build();
              if (!eventBuilder.message.isMutable()) {
                eventBuilder.copyOnWrite();
              }

              event = (CallEventProto) eventBuilder.message;
              builtCapabilities.getClass();
              event.capabilities = builtCapabilities;
              event.bits |= 64;
              // Properties are read again from details; the raw mask is kept along with one
              // boolean per tested bit, named by the bit position as the fields stand.
              int properties = details.getCallProperties();
              ProtoBuilder propertiesBuilder = CallPropertiesProto.defaultInstance.newBuilder();
              if (!propertiesBuilder.message.isMutable()) {
                propertiesBuilder.copyOnWrite();
              }

              CallPropertiesProto propertiesProto = (CallPropertiesProto) propertiesBuilder.message;
              propertiesProto.bits |= 1;
              propertiesProto.properties = properties;
              // Each flagBit field tests a single property bit; for example a mask of 0x401 sets
              // flagBit0 and flagBit10 and leaves the rest false.
              boolean flag = 1 == (properties & 1);
              if (!propertiesBuilder.message.isMutable()) {
                propertiesBuilder.copyOnWrite();
              }

              propertiesProto = (CallPropertiesProto) propertiesBuilder.message;
              propertiesProto.bits |= 2;
              propertiesProto.flagBit0 = flag;
              flag = (properties & 1024) == 1024;
              if (!propertiesBuilder.message.isMutable()) {
                propertiesBuilder.copyOnWrite();
              }

              propertiesProto = (CallPropertiesProto) propertiesBuilder.message;
              propertiesProto.bits |= 4;
              propertiesProto.flagBit10 = flag;
              flag = (properties & 4) == 4;
              if (!propertiesBuilder.message.isMutable()) {
                propertiesBuilder.copyOnWrite();
              }

              propertiesProto = (CallPropertiesProto) propertiesBuilder.message;
              propertiesProto.bits |= 8;
              propertiesProto.flagBit2 = flag;
              flag = (properties & 0x4000) == 16384;
              if (!propertiesBuilder.message.isMutable()) {
                propertiesBuilder.copyOnWrite();
              }

              propertiesProto = (CallPropertiesProto) propertiesBuilder.message;
              propertiesProto.bits |= 16;
              propertiesProto.flagBit14 = flag;
              flag = (properties & 512) == 512;
              if (!propertiesBuilder.message.isMutable()) {
                propertiesBuilder.copyOnWrite();
              }

              propertiesProto = (CallPropertiesProto) propertiesBuilder.message;
              propertiesProto.bits |= 32;
              propertiesProto.flagBit9 = flag;
              flag = (properties & 16) == 16;
              if (!propertiesBuilder.message.isMutable()) {
                propertiesBuilder.copyOnWrite();
              }

              propertiesProto = (CallPropertiesProto) propertiesBuilder.message;
              propertiesProto.bits |= 64;
              propertiesProto.flagBit4 = flag;
              flag = (properties & 2048) == 2048;
              if (!propertiesBuilder.message.isMutable()) {
                propertiesBuilder.copyOnWrite();
              }

              propertiesProto = (CallPropertiesProto) propertiesBuilder.message;
              propertiesProto.bits |= 128;
              propertiesProto.flagBit11 = flag;
              flag = (properties & 256) == 256;
              if (!propertiesBuilder.message.isMutable()) {
                propertiesBuilder.copyOnWrite();
              }

              propertiesProto = (CallPropertiesProto) propertiesBuilder.message;
              propertiesProto.bits |= 256;
              propertiesProto.flagBit8 = flag;
              flag = (properties & 64) == 64;
              if (!propertiesBuilder.message.isMutable()) {
                propertiesBuilder.copyOnWrite();
              }

              propertiesProto = (CallPropertiesProto) propertiesBuilder.message;
              propertiesProto.bits |= 512;
              propertiesProto.flagBit6 = flag;
              // This comes from TelecomManager across all calls, not from this call's properties.
              boolean inEmergencyCall = this.telecomManager.isInEmergencyCall();
              if (!propertiesBuilder.message.isMutable()) {
                propertiesBuilder.copyOnWrite();
              }

              propertiesProto = (CallPropertiesProto) propertiesBuilder.message;
              propertiesProto.bits |= 1024;
              propertiesProto.isInEmergencyCall = inEmergencyCall;
              CallPropertiesProto builtProperties = (CallPropertiesProto) propertiesBuilder.build();
              if (!eventBuilder.message.isMutable()) {
                eventBuilder.copyOnWrite();
              }

              event = (CallEventProto) eventBuilder.message;
              builtProperties.getClass();
              event.properties = builtProperties;
              event.bits |= 32;
              // Do-not-disturb and disconnect-cause details are attached only when the V2 flag is
              // on, and each only when its source is non-null.
              if (ConnectivityMonitorFlags.instance.getFlags().getEnableTelecommEventsLoggingV2()) {
                if (details.getExtras() != null) {
                  Bundle extras = details.getExtras();
                  ProtoBuilder dndBuilder = DoNotDisturbProto.defaultInstance.newBuilder();
                  // A missing extra counts as false, because containsKey is checked before
                  // getBoolean.
                  boolean suppressed = extras.containsKey("android.telecom.extra.IS_SUPPRESSED_BY_DO_NOT_DISTURB")
                      && extras.getBoolean("android.telecom.extra.IS_SUPPRESSED_BY_DO_NOT_DISTURB");
                  if (!dndBuilder.message.isMutable()) {
                    dndBuilder.copyOnWrite();
                  }

                  DoNotDisturbProto dnd = (DoNotDisturbProto) dndBuilder.message;
                  dnd.bits |= 1;
                  dnd.isSuppressedByDnd = suppressed;
                  boolean silentRinging = extras.containsKey("android.telecom.extra.SILENT_RINGING_REQUESTED")
                      && extras.getBoolean("android.telecom.extra.SILENT_RINGING_REQUESTED");
                  if (!dndBuilder.message.isMutable()) {
                    dndBuilder.copyOnWrite();
                  }

                  dnd = (DoNotDisturbProto) dndBuilder.message;
                  dnd.bits |= 2;
                  dnd.isSilentRinging = silentRinging;
                  DoNotDisturbProto builtDnd = (DoNotDisturbProto) dndBuilder.build();
                  if (!eventBuilder.message.isMutable()) {
                    eventBuilder.copyOnWrite();
                  }

                  event = (CallEventProto) eventBuilder.message;
                  builtDnd.getClass();
                  event.doNotDisturb = builtDnd;
                  event.bits |= 128;
                }

                if (details.getDisconnectCause() != null) {
                  DisconnectCause disconnectCause = details.getDisconnectCause();
                  ProtoBuilder causeBuilder = DisconnectCauseProto.defaultInstance.newBuilder();
                  int code = disconnectCause.getCode();
                  if (!causeBuilder.message.isMutable()) {
                    causeBuilder.copyOnWrite();
                  }

                  DisconnectCauseProto cause = (DisconnectCauseProto) causeBuilder.message;
                  cause.bits |= 1;
                  cause.code = code;
                  String reason;
                  // A null reason is stored as an empty string so the getClass null check below
                  // cannot throw.
                  if (disconnectCause.getReason() != null) {
                    reason = disconnectCause.getReason();
                  } else {
                    reason = "";
                  }

                  if (!causeBuilder.message.isMutable()) {
                    causeBuilder.copyOnWrite();
                  }

                  cause = (DisconnectCauseProto) causeBuilder.message;
                  reason.getClass();
                  cause.bits |= 2;
                  cause.reason = reason;
                  int telephonyCause = disconnectCause.getTelephonyDisconnectCause();
                  if (!causeBuilder.message.isMutable()) {
                    causeBuilder.copyOnWrite();
                  }

                  cause = (DisconnectCauseProto) causeBuilder.message;
                  cause.bits |= 4;
                  cause.telephonyCause = telephonyCause;
                  int telephonyPreciseCause = disconnectCause.getTelephonyPreciseDisconnectCause();
                  if (!causeBuilder.message.isMutable()) {
                    causeBuilder.copyOnWrite();
                  }

                  cause = (DisconnectCauseProto) causeBuilder.message;
                  cause.bits |= 8;
                  cause.telephonyPreciseCause = telephonyPreciseCause;
                  // IMS details are nested only when the disconnect cause carries an
                  // ImsReasonInfo; otherwise bit 16 stays clear.
                  ImsReasonInfo imsReasonInfo = disconnectCause.getImsReasonInfo();
                  if (imsReasonInfo != null) {
                    ProtoBuilder imsBuilder = ImsReasonProto.defaultInstance.newBuilder();
                    int imsCode = imsReasonInfo.getCode();
                    if (!imsBuilder.message.isMutable()) {
                      imsBuilder.copyOnWrite();
                    }

                    ImsReasonProto imsReason = (ImsReasonProto) imsBuilder.message;
                    imsReason.bits |= 1;
                    imsReason.code = imsCode;
                    int extraCode = imsReasonInfo.getExtraCode();
                    if (!imsBuilder.message.isMutable()) {
                      imsBuilder.copyOnWrite();
                    }

                    imsReason = (ImsReasonProto) imsBuilder.message;
                    imsReason.bits |= 2;
                    imsReason.extraCode = extraCode;
                    String extraMessage;
                    if (imsReasonInfo.getExtraMessage() != null) {
                      extraMessage = imsReasonInfo.getExtraMessage();
                    } else {
                      extraMessage = "";
                    }

                    if (!imsBuilder.message.isMutable()) {
                      imsBuilder.copyOnWrite();
                    }

                    imsReason = (ImsReasonProto) imsBuilder.message;
                    extraMessage.getClass();
                    imsReason.bits |= 4;
                    imsReason.extraMessage = extraMessage;
                    ImsReasonProto builtImsReason = (ImsReasonProto) imsBuilder.build();
                    if (!causeBuilder.message.isMutable()) {
                      causeBuilder.copyOnWrite();
                    }

                    cause = (DisconnectCauseProto) causeBuilder.message;
                    builtImsReason.getClass();
                    cause.imsInfo = builtImsReason;
                    cause.bits |= 16;
                  }

                  DisconnectCauseProto builtCause = (DisconnectCauseProto) causeBuilder.build();
                  if (!eventBuilder.message.isMutable()) {
                    eventBuilder.copyOnWrite();
                  }

                  event = (CallEventProto) eventBuilder.message;
                  builtCause.getClass();
                  event.disconnectCause = builtCause;
                  event.bits |= 256;
                }
              }

              // callEvent stays null only on the pre-35 path; from here on the work is on the
              // shared manager.
              callEvent = (CallEventProto) eventBuilder.build();
            }

            if (callEvent != null) {
              TelecommEventManager manager = this.eventManager;
              int eventSubscriptionId = callEvent.subscriptionId;
              String eventCallId = callEvent.callId;
              // The state is decoded again from the stored proto value, not from the raw details
              // state, and 0 is again treated as 1.
              int eventState = StringUtils.callStateOf(callEvent.callState);
              if (eventState == 0) {
                eventState = 1;
              }

              // The audio snapshot is refreshed only when the state is not 11 and either no
              // snapshot exists or the state is 2, 3 or 4; in other states the earlier snapshot is
              // attached again unchanged.
              if (eventState != 11 && (manager.pendingEvent.isEmpty() || eventState == 2 || eventState == 3 || eventState == 4)) {
                ProtoBuilder audioBuilder = AudioRouteProto.defaultInstance.newBuilder();
                AudioManager managerAudio = manager.audioManager;
                int route;
                // The order sets precedence: Bluetooth SCO or A2DP wins over a wired headset,
                // which wins over speakerphone, with 4 as the fallback. Stored minus one, so
                // Bluetooth is stored as 1.
                if (managerAudio.isBluetoothScoOn() || managerAudio.isBluetoothA2dpOn()) {
                  route = 2;
                } else if (managerAudio.isWiredHeadsetOn()) {
                  route = 5;
                } else if (managerAudio.isSpeakerphoneOn()) {
                  route = 3;
                } else {
                  route = 4;
                }

                if (!audioBuilder.message.isMutable()) {
                  audioBuilder.copyOnWrite();
                }

                AudioRouteProto audioRoute = (AudioRouteProto) audioBuilder.message;
                audioRoute.route = route - 1;
                audioRoute.bits |= 1;
                boolean microphoneMuted = managerAudio.isMicrophoneMute();
                if (!audioBuilder.message.isMutable()) {
                  audioBuilder.copyOnWrite();
                }

                audioRoute = (AudioRouteProto) audioBuilder.message;
                audioRoute.bits |= 2;
                audioRoute.microphoneMuted = microphoneMuted;
                // The snapshot lives on the manager, so it is shared by every call and
                // subscription until a call reaching state 9 clears it.
                manager.pendingEvent = Optional.of((AudioRouteProto) audioBuilder.build());
              }

              ProtoBuilder telecomEventBuilder = TelecomEventProto.defaultInstance.newBuilder();
              if (!telecomEventBuilder.message.isMutable()) {
                telecomEventBuilder.copyOnWrite();
              }

              TelecomEventProto telecomEvent = (TelecomEventProto) telecomEventBuilder.message;
              telecomEvent.callEvent = callEvent;
              telecomEvent.bits |= 1;
              Optional pendingEvent = manager.pendingEvent;
              ConsumerDispatcher audioDispatcher = new ConsumerDispatcher(telecomEventBuilder, 2);
              // The audio state and its bit 2 are set only when a snapshot exists, which the
              // deduplication uses as a presence check.
              if (pendingEvent.isPresent()) {
                Object pendingAudio = pendingEvent.get();
                Object target = audioDispatcher.target;
                if (!((ProtoBuilder) target).message.isMutable()) {
                  ((ProtoBuilder) target).copyOnWrite();
                }

                TelecomEventProto withAudio = (TelecomEventProto) ((ProtoBuilder) target).message;
                withAudio.audioState = (AudioRouteProto) pendingAudio;
                withAudio.bits |= 2;
              }

              TelecomEventProto newEvent = (TelecomEventProto) telecomEventBuilder.build();
              HashMap callbacks = manager.callbacks;
              Integer subscriptionKey = eventSubscriptionId;
              TelecomEventProto previousEvent;
              // The previous event is looked up by subscription id and then by call id; a miss in
              // either map means this event is always dispatched.
              if (callbacks.containsKey(subscriptionKey) && ((HashMap) callbacks.get(subscriptionKey)).containsKey(eventCallId)) {
                previousEvent = (TelecomEventProto) ((HashMap) callbacks.get(subscriptionKey)).get(eventCallId);
              } else {
                previousEvent = null;
              }

              // Skip the event when nothing compared here changed since the last one for this call.
              if (previousEvent != null) {
                // Two events count as unchanged only when both have the same presence for
                // callEvent and audioState and every compared field matches. Capabilities, the raw
                // masks, the emergency flag, do-not-disturb and the disconnect cause are not
                // compared.
                int newBits = newEvent.bits;
                int hasCallEvent = newBits & 1;
                int previousBits = previousEvent.bits;
                if (hasCallEvent == (previousBits & 1)
                    && ((newBits & 2) == 0 ? 0 : 1) == ((previousBits & 2) == 0 ? 0 : 1)) {
                  boolean unchanged;
                  if (hasCallEvent != 0) {
                    CallEventProto newCall = newEvent.callEvent;
                    if (newCall == null) {
                      newCall = CallEventProto.defaultInstance;
                    }

                    CallEventProto previousCall = previousEvent.callEvent;
                    if (previousCall == null) {
                      previousCall = CallEventProto.defaultInstance;
                    }

                    CallPropertiesProto newProperties = newCall.properties;
                    if (newProperties == null) {
                      newProperties = CallPropertiesProto.defaultInstance;
                    }

                    CallPropertiesProto previousProperties = previousCall.properties;
                    if (previousProperties == null) {
                      previousProperties = CallPropertiesProto.defaultInstance;
                    }

                    // Absent sub-messages are replaced by default instances above, so the
                    // comparisons never read a null; state, detail and direction each treat a
                    // decoded 0 as 1 before comparing.
                    int newState = StringUtils.callStateOf(newCall.callState);
                    int newStateOrDefault = newState == 0 ? 1 : newState;
                    int previousState = StringUtils.callStateOf(previousCall.callState);
                    if (newStateOrDefault == (previousState == 0 ? 1 : previousState)) {
                      int newDetail = ProtoEnums.enumNumberOf(newCall.stateDetail);
                      int newDetailOrDefault = newDetail == 0 ? 1 : newDetail;
                      int previousDetail = ProtoEnums.enumNumberOf(previousCall.stateDetail);
                      if (newDetailOrDefault == (previousDetail == 0 ? 1 : previousDetail)) {
                        int newDirection = StringUtils.directionOf(newCall.callDirection);
                        int newDirectionOrDefault = newDirection == 0 ? 1 : newDirection;
                        int previousDirection = StringUtils.directionOf(previousCall.callDirection);
                        unchanged = newDirectionOrDefault == (previousDirection == 0 ? 1 : previousDirection)
                            && newProperties.flagBit0 == previousProperties.flagBit0
                            && newProperties.flagBit10 == previousProperties.flagBit10
                            && newProperties.flagBit2 == previousProperties.flagBit2
                            && newProperties.flagBit14 == previousProperties.flagBit14
                            && newProperties.flagBit9 == previousProperties.flagBit9
                            && newProperties.flagBit4 == previousProperties.flagBit4
                            && newProperties.flagBit11 == previousProperties.flagBit11
                            && newProperties.flagBit8 == previousProperties.flagBit8
                            && newProperties.flagBit6 == previousProperties.flagBit6;
                      } else {
                        unchanged = false;
                      }
                    } else {
                      unchanged = false;
                    }
                  } else {
                    // Without a call event on either side there is nothing to compare here, so
                    // only the audio check below can mark the pair as changed.
                    unchanged = true;
                  }

                  // Route and mute are compared only if the call fields already matched; a route
                  // of 0 is treated as 1, as with the other enums.
                  if ((newEvent.bits & 2) != 0) {
                    AudioRouteProto newAudio = newEvent.audioState;
                    if (newAudio == null) {
                      newAudio = AudioRouteProto.defaultInstance;
                    }

                    AudioRouteProto previousAudio = previousEvent.audioState;
                    if (previousAudio == null) {
                      previousAudio = AudioRouteProto.defaultInstance;
                    }

                    if (unchanged) {
                      int newRoute = ProtoEnums.enumNumberOf(newAudio.route);
                      int newRouteOrDefault = newRoute == 0 ? 1 : newRoute;
                      int previousRoute = ProtoEnums.enumNumberOf(previousAudio.route);
                      unchanged = newRouteOrDefault == (previousRoute == 0 ? 1 : previousRoute)
                          && newAudio.microphoneMuted == previousAudio.microphoneMuted;
                    } else {
                      unchanged = false;
                    }
                  }

                  if (unchanged) {
                    break logEvent;
                  }
                }
              }

              // The new event replaces the stored one for its subscription and call id even when
              // only fields outside the comparison changed.
              CallEventProto storedCall = newEvent.callEvent;
              if (storedCall == null) {
                storedCall = CallEventProto.defaultInstance;
              }

              int storedSubscriptionId = storedCall.subscriptionId;
              String storedCallId = storedCall.callId;
              Integer storedKey = storedSubscriptionId;
              // Creates the per-subscription map on first use so the put on the next line has a
              // map to write into.
              Map$_EL.putIfAbsent(callbacks, storedKey, new HashMap<>());
              ((HashMap) callbacks.get(storedKey)).put(storedCallId, newEvent);
              // Dispatch and persistence happen only for events that passed deduplication, and
              // always in this order.
              TelecommEventManager.dispatchTelecommEvent(newEvent);
              manager.telecommHelper.persistTelecommEventEntry(newEvent);
              CallEventProto finalCall = newEvent.callEvent;
              int finalState = StringUtils.callStateOf((finalCall == null ? CallEventProto.defaultInstance : finalCall).callState);
              // When the state decodes to 9, the call's stored event is forgotten and the shared
              // audio snapshot is cleared.
              if (finalState != 0 && finalState == 9) {
                int removedSubscriptionId = (finalCall == null ? CallEventProto.defaultInstance : finalCall).subscriptionId;
                String removedCallId = (finalCall == null ? CallEventProto.defaultInstance : finalCall).callId;
                Log.d("TelecommEventManager", "removeTelecommEventByCallId: ".concat(String.valueOf(removedCallId)));
                // The call id is removed from every subscription's map, not only from the
                // subscription in the event.
                for (HashMap callsForSubscription : (Collection<HashMap>) callbacks.values()) {
                  callsForSubscription.remove(removedCallId);
                }

                Integer removedKey = removedSubscriptionId;
                HashMap remainingCalls = (HashMap) callbacks.get(removedKey);
                // The subscription entry is dropped when it has no calls left or was already
                // missing, so the callbacks map does not keep empty entries.
                if (remainingCalls == null || remainingCalls.isEmpty()) {
                  Log.d("TelecommEventManager", ProtoEnums.concatInt(removedSubscriptionId, "removeTelecomEventBySubId: "));
                  callbacks.remove(removedKey);
                }

                manager.pendingEvent = Optional.empty();
              }
            }
          } catch (RuntimeException exception) {
            // Any runtime failure while building, comparing, dispatching or persisting ends
            // logging for this update only; callDetails is still assigned below.
            exception.toString();
          }
        }
      }

      // Stored last, inside the lock, so getCallDetails returns these details only after this
      // update's logging work has finished.
      this.callDetails = details;
    }

    // The call data record's field receives the call's current state on each update, whether or
    // not logging ran.
    Optional callLog = this.callLog;
    ConsumerDispatcher stateDispatcher = new ConsumerDispatcher(details, 4);
    if (callLog.isPresent()) {
      Object record = callLog.get();
      Object target = stateDispatcher.target;
      ((CallDataRecord) record).rtpInactivityTimeSecs = ((Call.Details) target).getState();
    }

    // State 4 is Call.STATE_ACTIVE. Each time it is reported, the Bluetooth check runs again and
    // wasActive is set.
    if (details.getState() == 4) {
      AudioManager audioManager = this.audioManager;
      if (audioManager != null) {
        try {
          // Device type 7 is AudioDeviceInfo.TYPE_BLUETOOTH_SCO; a null device gives false, and a
          // thrown exception leaves the earlier value in place.
          AudioDeviceInfo communicationDevice = audioManager.getCommunicationDevice();
          this.bluetoothActive = communicationDevice != null && communicationDevice.getType() == 7;
        } catch (RuntimeException exception) {
          exception.toString();
        }
      }

      this.wasActive = true;
    }
  }

  /**
   * IMS disconnect path. It tries, in order: a barring message for code 1512 off IWLAN, a local
   * degradation message, a remote degradation message, then a coverage message for outgoing calls
   * that never became active. It returns the first that applies, otherwise null, and stores the
   * chosen text in the call record when present.
   */
  @Override
  public final CharSequence onCallDisconnected(ImsReasonInfo info) {
    BarringInfoHandler reasonProvider = this.reasonProvider;
    // The listed IMS codes, a null info and a missing barring helper all return null without
    // touching the call record.
    if (reasonProvider != null && info != null && info.getCode() != 148 && info.getCode() != 501 && info.getCode() != 338 && info.getCode() != 142) {
      Context context = this.context;
      // With notifications disabled no message is produced and the call record is left unchanged.
      if (ConnectivityHelperProvider.areNotificationsEnabled(context)) {
        Bundle extras = this.getCallDetails().getExtras();
        // Network type 18 is IWLAN.
        boolean onIwlan = false;
        if (extras != null && extras.containsKey("android.telecom.extra.CALL_NETWORK_TYPE")
            && extras.getInt("android.telecom.extra.CALL_NETWORK_TYPE") == 18) {
          onIwlan = true;
        }

        // getBarringMessage is called with 2 here and with 1 on the other overload; an empty
        // result returns null and leaves the record unchanged.
        if (!onIwlan && info.getCode() == 1512) {
          Optional message = reasonProvider.getBarringMessage(2);
          if (this.callLog.isPresent() && message.isPresent()) {
            ((CallDataRecord) this.callLog.get()).setModifiedDisconnectMessage((String) message.get());
          }

          return (CharSequence) message.orElse((Object) null);
        }

        // Without a session neither degradation message can be chosen, and control falls through
        // to the direction check.
        MarginalCoverageFlags session = this.session;
        if (session != null) {
          if (!onIwlan) {
            int code = info.getCode();
            // The local degradation message needs all three: one of the four listed codes, a
            // session marked marginal, and the flag. The result is the bold title string followed
            // by the body string.
            if ((code == 121 || code == 402 || code == 1506 || code == 1513) && session.wasMarginal
                && ConnectivityMonitorFlags.isLocalLinkDegradationNotificationEnabled()) {
              if (this.callLog.isPresent()) {
                ((CallDataRecord) this.callLog.get()).setModifiedDisconnectMessage(context.getResources().getString(2131886145));
              }

              return buildTitledMessage(context.getResources().getString(2131886147), context.getResources().getString(2131886145));
            }
          }

          // The remote degradation message ignores the IWLAN check and the reason code; it relies
          // on wasReported, which onReceiveDeviceToDeviceMessage sets.
          if (session.wasReported && ConnectivityMonitorFlags.instance.getFlags().getEnableRemoteLinkDegradationNotification()) {
            if (this.callLog.isPresent()) {
              ((CallDataRecord) this.callLog.get()).setModifiedDisconnectMessage(context.getResources().getString(2131886146));
            }

            return context.getResources().getString(2131886146);
          }
        }

        // Applies only to outgoing calls (direction 1) that never reached the active state, off
        // IWLAN and with a code other than 510.
        if (!onIwlan && info.getCode() != 510 && this.getCallDetails().getCallDirection() == 1 && !this.wasActive) {
          MarginalCoverageInfoHandler ringSettings = this.ringSettings;
          String message;
          // The coverage message needs the radio-stats helper to report marginal coverage and the
          // flag to be on; otherwise the tracker may be disabled and no message is returned.
          if (ringSettings != null && ringSettings.inMarginalCoverage && ConnectivityMonitorFlags.isMarginalCoverageDisconnectMessageEnabled()) {
            message = context.getResources().getString(2131886149);
          } else {
            CallTracker tracker = this.tracker;
            if (tracker != null) {
              // When no marginal-coverage message applies, the tracker is disabled here if the
              // flag is on, as on the other disconnect path.
              if (ConnectivityMonitorFlags.instance.getFlags().updateCallTrackerOnDisconnect()) {
                tracker.setEnabled(false);
              }
            }

            message = null;
          }

          // Here the record is written even when message is null.
          if (this.callLog.isPresent()) {
            ((CallDataRecord) this.callLog.get()).setModifiedDisconnectMessage(message);
          }

          // A non-null message is returned under a bold title, for example "Title\nmessage".
          if (message != null) {
            return buildTitledMessage(context.getResources().getString(2131886135), message);
          }
        }
      }
    }

    // Reached whenever no branch above returned a message.
    return null;
  }

  @Override
  public final void onCallQualityReceived(CallQuality quality) {
    String.valueOf(quality);
  }

  /**
   * Type 4 messages set wasReported to true only for value 1, and any other value clears it; other
   * message types and a null session are ignored.
   */
  @Override
  public final void onReceiveDeviceToDeviceMessage(int message, int value) {
    MarginalCoverageFlags session = this.session;
    if (session != null && message == 4) {
      session.wasReported = value == 1;
    }
  }

  /**
   * Non-IMS disconnect path with the same order as the IMS overload, minus the IWLAN checks and
   * the remote degradation message. It excludes causes 2, 3 and 4, uses cause 20 for the barring
   * message, and applies the local degradation message without any cause-code filter.
   */
  @Override
  public final CharSequence onCallDisconnected(int disconnectCause, int preciseDisconnectCause) {
    BarringInfoHandler reasonProvider = this.reasonProvider;
    if (reasonProvider != null) {
      Context context = this.context;
      if (ConnectivityHelperProvider.areNotificationsEnabled(context) && disconnectCause != 2 && disconnectCause != 3 && disconnectCause != 4) {
        // Cause 20 returns the barring text at once, or null when the helper has none, before any
        // degradation check.
        if (disconnectCause == 20) {
          Optional message = reasonProvider.getBarringMessage(1);
          if (this.callLog.isPresent() && message.isPresent()) {
            ((CallDataRecord) this.callLog.get()).setModifiedDisconnectMessage((String) message.get());
          }

          return (CharSequence) message.orElse((Object) null);
        }

        // The flag is checked before the session here, so an absent session or a non-marginal
        // session falls through to the direction check.
        if (ConnectivityMonitorFlags.isLocalLinkDegradationNotificationEnabled()) {
          MarginalCoverageFlags session = this.session;
          if (session != null && session.wasMarginal) {
            if (this.callLog.isPresent()) {
              ((CallDataRecord) this.callLog.get()).setModifiedDisconnectMessage(context.getResources().getString(2131886145));
            }

            return buildTitledMessage(context.getResources().getString(2131886147), context.getResources().getString(2131886145));
          }
        }

        // Same rule as the IMS path: only outgoing calls that never became active can get the
        // coverage message.
        if (this.getCallDetails().getCallDirection() == 1 && !this.wasActive) {
          MarginalCoverageInfoHandler ringSettings;
          String message;
          if (ConnectivityMonitorFlags.isMarginalCoverageDisconnectMessageEnabled()
              && (ringSettings = this.ringSettings) != null && ringSettings.inMarginalCoverage) {
            message = context.getResources().getString(2131886149);
          } else {
            // The flag is checked before the tracker null check; the tracker is disabled only when
            // both hold.
            if (ConnectivityMonitorFlags.instance.getFlags().updateCallTrackerOnDisconnect()) {
              CallTracker tracker = this.tracker;
              if (tracker != null) {
                tracker.setEnabled(false);
              }
            }

            message = null;
          }

          // The record receives the message even when it is null.
          if (this.callLog.isPresent()) {
            ((CallDataRecord) this.callLog.get()).setModifiedDisconnectMessage(message);
          }

          if (message != null) {
            return buildTitledMessage(context.getResources().getString(2131886135), message);
          }
        }
      }
    }

    // Returns null when the barring helper is missing, notifications are off, the cause is
    // excluded, or no branch produced a message.
    return null;
  }
}
