/*
 * Reads, merges and writes modem configuration values, and moves the modem through update modes. A
 * config value arrives as Base64 data with an optional Base64 mask. encodeModemConfig splits it
 * into chunks of up to 4096 bytes, and for each chunk getUpdatedRadioConfig reads the modem's
 * current bytes and overlays the masked new bits before any write. The chunk results are joined
 * back into a Notice, and buildConfigMap, mergeCarrierOverlay and mergeConfigs collect Notices
 * into Header maps. applyUpdate, prepareUpdate and applyUpdates send mode actions through
 * setModemMode and, for some actions, return a future that polls the modem once a second under a
 * lock shared by every instance.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Base64;
import android.util.Pair;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Splitter;

/** Util class for PARIS config update. */
public final class ConfigUpdateUtil {
  public static final Duration TIMEOUT = Duration.ofSeconds(20L);
  /**
   * applyUpdate tests membership with equals on the wrappers, so the codes 2, 1 and 5 listed here
   * decide which actions get a second mode command after mode 2.
   */
  public static final ImmutableSet SUPPORTED_CONFIG_TYPES =
      ImmutableSet.of(
          new LegacyConfigActionWrapper(2),
          new LegacyConfigActionWrapper(1),
          new LegacyConfigActionWrapper(5));
  public static final Duration POLL_INTERVAL = Duration.ofSeconds(1L);
  /**
   * POLL_INTERVAL is one second, so this is always the fixed-delay policy; the zero check matters
   * only if the interval is changed to zero.
   */
  private static final RetryPolicy2 SEQUENCER =
      POLL_INTERVAL.isZero() ? new NoDelayPolicy() : new FixedDelayRetryPolicy(POLL_INTERVAL);
  public static final hyo LOGGER =
      hyo.m("com/google/android/apps/scone/modem/ConfigUpdateUtil");
  /**
   * Static, so every instance and every polling future built by createUpdateFuture share this one
   * lock.
   */
  private static final UpdateLock LOCK = new UpdateLockImpl(1);
  private final Context context;
  public final RadioAvailabilityMonitor modem;
  public final EventHistoryDatabase history;
  public final CallClock clock;
  /**
   * scheduleAlarm casts its service field to AlarmManager; subscriptionService has the same type
   * but its service is cast to SubscriptionManager.
   */
  private final ThermalStatsReporter alarmService;
  public final ThermalStatsReporter subscriptionService;
  public final ijg executor;

  public ConfigUpdateUtil(
      Context context,
      RadioAvailabilityMonitor modem,
      EventHistoryDatabase history,
      CallClock clock,
      ThermalStatsReporter alarmService,
      ThermalStatsReporter subscriptionService,
      ijg executor) {
    this.context = context;
    this.modem = modem;
    this.history = history;
    this.clock = clock;
    this.alarmService = alarmService;
    this.subscriptionService = subscriptionService;
    this.executor = executor;
  }

  /** Builds a retrying future that polls the modem until the reboot check completes. */
  private ListenableFuture createUpdateFuture() {
    // The count is captured when the future is built, before any polling, and is passed to the
    // reboot check together with this instance.
    int radioAvailableCount = modem.getRadioAvailableCount();
    ModemRebootCheck rebootCheck = new ModemRebootCheck(this, radioAvailableCount);
    ListenableFuture[] futures = new ListenableFuture[1];
    RetryingCallBuilder builder = new RetryingCallBuilder();
    ijg executor = this.executor;
    // One executor runs the retried calls, and a wrapped form of it runs the callbacks.
    builder.callbackExecutor = OptionalFactories.h(executor);
    builder.setExecutor(executor);
    builder.lock = LOCK;
    futures[0] = builder.build(rebootCheck, SEQUENCER, new RetryCondition(1));
    // The retrying future goes through ikr.A and is finished with RecoveryCallable(0) on the same
    // executor, and callers receive that combined future.
    return ikr.A(futures).call(new RecoveryCallable(0), executor);
  }

  /** Combines the byte arrays extracted from the chunk configs into one array. */
  private static byte[] concatenateBytes(List chunkRadioConfigs, Function getter) {
    // Chunks are ordered by the IntKeyFunctions(5) key before their bytes are joined, so list
    // order does not matter. The empty seed makes an empty list give an empty array.
    return (byte[]) Collection$_EL.stream(chunkRadioConfigs)
        .sorted(Comparator$_CC.comparingInt(new IntKeyFunctions(5)))
        .map(getter)
        .reduce(new byte[0], new ReduceOperators(2));
  }

  /**
   * Encodes ParisConfigKey into a pair of String values. Same method is used for reading and
   * writing the config.
   */
  private Notice encodeModemConfig(
      boolean isWriteOperation, int slot, String model, ParisConfigKey configKey) {
    // The value holds base64 data and an optional base64 mask, separated by '|'.
    String value = configKey.identity;
    // splitToList keeps empty parts, so "" gives one empty part and "a|" gives "a" plus an empty
    // mask part.
    List configValList = Splitter.on('|').splitToList(value);
    String encodedData = (String) configValList.get(0);
    // A value with no data, or with three or more parts such as "a|b|c", is rejected before any
    // modem access.
    if (encodedData.isEmpty() || configValList.size() > 2) {
      throw new IllegalArgumentException(
          "Invalid modem config value: ".concat(String.valueOf(value)));
    }

    List configListBytes = ikr.J(Base64.decode(encodedData, Base64.DEFAULT));
    List maskListBytes;
    // A missing mask, or an empty one after the separator, leaves the mask list empty.
    // getUpdatedRadioConfig then takes each chunk's new bytes whole.
    if (configValList.size() == 2 && !((String) configValList.get(1)).isEmpty()) {
      maskListBytes = ikr.J(Base64.decode((String) configValList.get(1), Base64.DEFAULT));
    } else {
      maskListBytes = ImmutableList.of();
    }

    ConfigValueBuilder valueBuilder = new ConfigValueBuilder();
    // The builder's mask starts empty and is then replaced by the decoded mask, while data is
    // assigned directly to the field.
    valueBuilder.setMask(ImmutableList.of());
    valueBuilder.data = ImmutableList.copyOf(configListBytes);
    valueBuilder.setMask(ImmutableList.copyOf(maskListBytes));
    Object data = valueBuilder.data;
    // The config is built only when both data and mask are set on the builder; otherwise control
    // falls through to the final IllegalStateException.
    if (data != null) {
      Object mask = valueBuilder.mask;
      if (mask != null) {
        ModemConfigData configData = new ModemConfigData((ImmutableList) data, (ImmutableList) mask);
        // Example: 10000 data bytes give ceil(10000 / 4096.0) = 3 chunks at offsets 0, 4096 and
        // 8192, with sizes 4096, 4096 and 1808.
        long remaining = configData.data.size();
        // The config is read and written in chunks of at most 4096 bytes.
        int chunkCount = (int) Math.ceil(remaining / 4096.0);

        // The PARIS version may name one file per slot, separated by '|'.
        String parisVersion = configKey.parisVersion;
        List versionList = Splitter.on('|').splitToList(parisVersion);
        Integer fileIndex = slot;
        Pair pair;
        // With one version entry, that entry names the file and the slot is used as given. With
        // more entries, the slot picks the entry, unless the first two match, in which case entry
        // 0 and slot 0 are used. Example: "A|B" on slot 1 gives file B and slot 1; "A|A" on slot 1
        // gives file A and slot 0. The slot must be a valid index into the list.
        if (versionList.size() == 1) {
          pair = Pair.create(parisVersion, fileIndex);
        } else {
          if (((String) versionList.get(0)).equals(versionList.get(1))) {
            fileIndex = 0;
          }
          pair = Pair.create((String) versionList.get(fileIndex), fileIndex);
        }
        String file = (String) pair.first;
        Integer fileSlot = (Integer) pair.second;

        List updatedRadioConfigs = new ArrayList<>();
        for (int chunk = 0; chunk < chunkCount; chunk++) {
          // Every chunk is 4096 bytes except the last, which takes whatever remains.
          int size = (int) Math.min(remaining, 4096L);
          RadioConfigMetadataBuilder metadataBuilder = new RadioConfigMetadataBuilder();
          metadataBuilder.setKey(file);
          metadataBuilder.setModel(model);
          metadataBuilder.setOffset(chunk * 4096);
          metadataBuilder.setSize(size);
          metadataBuilder.setSlot(fileSlot);
          RadioConfigMetadata metadata = metadataBuilder.build();
          // Decreasing remaining here is what sizes the next chunk.
          remaining -= (long) size;

          PreAndPostUpdateRadioConfigs preAndPostConfigs;
          if (isWriteOperation) {
            // Fetch current config from modem, merge it with new one and then write it.
            preAndPostConfigs = getUpdatedRadioConfig(metadata, configData);
            RadioConfig preConfig = preAndPostConfigs.preUpdateRadioConfig;
            RadioConfig postConfig = preAndPostConfigs.postUpdateRadioConfig;

            // Avoid writing when there's no change.
            if (!RadioConfigWrapper.from(preConfig).equals(RadioConfigWrapper.from(postConfig))) {
              if (postConfig == null) {
                throw new IllegalArgumentException("Null RadioConfig passed to GRil.");
              }
              // A nonzero status ends the loop with an exception, and chunks written in earlier
              // iterations stay written.
              int status = modem.radioMonitor.writeRadioConfig(postConfig);
              if (status != 0) {
                throw new IllegalStateException(
                    String.format(
                        "Failed to write radio config with error code: %d",
                        Integer.valueOf(status)));
              }
            }
          } else {
            // A read computes the same merged chunk without writing, so it returns what a write
            // would store.
            preAndPostConfigs = getUpdatedRadioConfig(metadata, configData);
          }
          updatedRadioConfigs.add(preAndPostConfigs);
        }

        ConfigActionBase action = configKey.entry;
        // The two getters pull different bytes from each chunk. The first result is stored as
        // title_ and the second as body_, both as Base64 without line wraps.
        byte[] dataBytes = concatenateBytes(updatedRadioConfigs, new ConfigFunctions(11));
        byte[] maskBytes = concatenateBytes(updatedRadioConfigs, new ConfigFunctions(12));
        jcr builder = Notice.DEFAULT_INSTANCE.p();
        String encodedDataOut = Base64.encodeToString(dataBytes, Base64.NO_WRAP);
        // Each field write below is preceded by the same C()/m() guard on builder.b, and any added
        // field needs that guard too.
        if (!builder.b.C()) {
          builder.m();
        }
        ((Notice) builder.b).title_ = encodedDataOut;
        String encodedMaskOut = Base64.encodeToString(maskBytes, Base64.NO_WRAP);
        if (!builder.b.C()) {
          builder.m();
        }
        ((Notice) builder.b).body_ = encodedMaskOut;
        // The config key's action is stored in code_ as its legacy code.
        int legacyAction = action.getLegacyConfigAction();
        if (!builder.b.C()) {
          builder.m();
        }
        ((Notice) builder.b).code_ = legacyAction;
        return (Notice) builder.j();
      }
    }
    throw new IllegalStateException();
  }

  /**
   * Builds the new chunk from the slice of configData.data given by the metadata's offset and
   * size, and reads the modem's current chunk with a request built from it. When a mask is
   * present, the two are merged bit by bit. The slice must lie within the data or subList throws,
   * and both the pre and post configs are returned.
   */
  public PreAndPostUpdateRadioConfigs getUpdatedRadioConfig(
      RadioConfigMetadata radioConfigMetadata, ModemConfigData configData) {
    RadioConfigMetadataBuilder wrapperBuilder = new RadioConfigMetadataBuilder();
    wrapperBuilder.setRadioConfigMetadata(radioConfigMetadata);
    ImmutableList newData = configData.data;
    int offset = radioConfigMetadata.offset;
    int size = radioConfigMetadata.size;
    wrapperBuilder.setData(newData.subList(offset, offset + size));
    RadioConfigWrapper radioConfig = wrapperBuilder.buildRadioConfig();

    LOGGER
        .f()
        .j(
            "com/google/android/apps/scone/modem/ConfigUpdateUtil",
            "getUpdatedRadioConfig",
            225,
            "ConfigUpdateUtil.java")
        .u("Reading current radio config with metadata: %s", radioConfigMetadata);

    // Get the current modem config based on the metadata.
    RadioConfig requestConfig = radioConfig.toRadioConfig();
    // The request carries the new bytes along with the metadata, and the reply is the modem's
    // current value for that chunk.
    RadioConfig preUpdateRadioConfig = this.modem.radioMonitor.readRadioConfig(requestConfig);

    ImmutableList mask = configData.mask;
    // With an empty mask, the post config is the new slice unchanged.
    if (!mask.isEmpty()) {
      // The mask is indexed by the chunk's offset, so it must reach the end of this chunk.
      if (mask.size() < offset + size) {
        throw new IllegalArgumentException("Modem config mask is smaller than radio config data!");
      }
      RadioConfigWrapper wrapper = RadioConfigWrapper.from(preUpdateRadioConfig);
      RadioConfigMetadata currentMetadata = wrapper.metadata;
      RadioConfigMetadata newMetadata = radioConfig.metadata;
      // The modem's chunk metadata must equal the requested metadata, so that byte i refers to the
      // same position in both.
      if (!currentMetadata.equals(newMetadata)) {
        throw new IllegalArgumentException("Cannot merge current config with new config!");
      }
      byte[] result = ikr.K(wrapper.data);
      // Keep the current bits outside the mask and take the new bits inside it.
      for (int i = 0; i < currentMetadata.size; i++) {
        // Example: current 1010_1010, new 0101_0101 and mask 0000_1111 give 1010_0000 after
        // clearing, then 1010_0101 after taking the new low bits. The mask is indexed from offset
        // because it spans the whole config, while chunk data starts at 0.
        result[i] &= (byte) ~((Byte) mask.get(offset + i)).byteValue();
        result[i] |=
            (byte)
                (((Byte) radioConfig.data.get(i)).byteValue()
                    & ((Byte) mask.get(offset + i)).byteValue());
      }
      RadioConfigMetadataBuilder mergedBuilder = new RadioConfigMetadataBuilder();
      mergedBuilder.setRadioConfigMetadata(newMetadata);
      mergedBuilder.setData(ImmutableList.copyOf(ikr.J(result)));
      // The merged bytes replace radioConfig and keep the requested metadata.
      radioConfig = mergedBuilder.buildRadioConfig();
    }

    // This check runs after the merge step, so when no mask is given a null read fails here.
    if (preUpdateRadioConfig == null) {
      throw new NullPointerException("Null preUpdateRadioConfig");
    }
    RadioConfig postUpdateRadioConfig = radioConfig.toRadioConfig();
    return new PreAndPostUpdateRadioConfigs(preUpdateRadioConfig, postUpdateRadioConfig);
  }

  /**
   * Turns each entry into a map entry keyed by ConfigFunctions(10), with its value produced by
   * ConfigEncodingFunction for this instance, the slot looked up for subId, and model. The slot is
   * resolved once, so every entry uses the same slot.
   */
  public Header buildConfigMap(int subId, String model, List entries) {
    int slotIndex = SubscriptionManager.getSlotIndex(subId);
    jcr builder = Header.DEFAULT_INSTANCE.p();
    builder.t(
        (Map)
            Collection$_EL.stream(entries)
                .collect(
                    hti.a(
                        new ConfigFunctions(10),
                        new ConfigEncodingFunction(this, slotIndex, model))));
    return (Header) builder.j();
  }

  /**
   * Merges the given config map with the carrier overlays of the current modem version for the
   * subscription.
   */
  public Header mergeCarrierOverlay(int sub, ModemVersion modemVersion, Header header) {
    // The subscription is expected to be active. Otherwise getActiveSubscriptionInfo returns null
    // and the carrier lookups below throw.
    SubscriptionInfo subscription = ((SubscriptionManager) subscriptionService.service).getActiveSubscriptionInfo(sub);

    String carrierName = String.valueOf(subscription.getCarrierName());
    int carrierId = subscription.getCarrierId();

    // Overlays chosen by modem version, carrier name and carrier id are merged into one list of
    // pairs, then encoded like any other entries.
    ImmutableList carrierPairs =
        ExperimentOverlayUtil.mergeOverlays(
            ExperimentOverlayUtil.getOverlaysForSubscription(modemVersion, carrierName, carrierId));
    Map newConfigs =
        DesugarCollections.unmodifiableMap(
            buildConfigMap(sub, modemVersion.model, carrierPairs).entries);

    jcr builder = Header.DEFAULT_INSTANCE.p();
    // Existing entries go first and overlay entries second, the same argument order that
    // mergeConfigs uses.
    builder.t(
        ModemConfigDeltas.mergeMaps(
            DesugarCollections.unmodifiableMap(header.entries), newConfigs));
    return (Header) builder.j();
  }

  /** Merges the existing config map with the configs built for the given data header. */
  public Header mergeConfigs(Map existingConfigs, ParisDataHeader dataHeader) {
    // The model is decoded from the data header rather than taken from a ModemVersion.
    Header newConfigs =
        buildConfigMap(
            dataHeader.slot, ModemConfigDeltas.decodeParisVersion(dataHeader), dataHeader.items);

    jcr builder = Header.DEFAULT_INSTANCE.p();
    builder.t(
        ModemConfigDeltas.mergeMaps(
            existingConfigs, DesugarCollections.unmodifiableMap(newConfigs.entries)));
    return (Header) builder.j();
  }

  /**
   * Sets the modem mode for the given action. Only some supported actions wait for the modem
   * update; the others complete immediately.
   */
  public ListenableFuture applyUpdate(ConfigActionBase action) {
    // Action 0 sends nothing. Every other action first sends mode 2; only supported actions then
    // send their own code, and only 1 and 5 go on to poll.
    if (action.equals(new LegacyConfigActionWrapper(0))) {
      return iiy.a;
    }

    setModemMode(2);
    if (!SUPPORTED_CONFIG_TYPES.contains(action)) {
      return iiy.a;
    }
    setModemMode(action.getActionCode());
    if (!action.equals(new LegacyConfigActionWrapper(1))
        && !action.equals(new LegacyConfigActionWrapper(5))) {
      return iiy.a;
    }
    return createUpdateFuture();
  }

  /**
   * Unlike applyUpdate, sends only the given code, with no mode 2 first and no support check, and
   * always builds the polling future.
   */
  public ListenableFuture prepareUpdate(int action) {
    setModemMode(action);
    return createUpdateFuture();
  }

  /**
   * Selects the highest action among the payloads and applies that action (if valid) to the modem
   * before handling the payloads.
   */
  public ListenableFuture applyUpdates(List payloads) {
    // Both selections start at action 0, so any payload action that compares greater replaces
    // them.
    ConfigActionBase selectedPifAction = new LegacyConfigActionWrapper(0);
    ConfigActionBase selectedSdtAction = new LegacyConfigActionWrapper(0);

    for (ParisDataHeader dataHeader : (List<ParisDataHeader>) payloads) {
      ActionPair actionPair = ModemConfigDeltas.findActionPair(dataHeader);
      ConfigActionBase pifAction = actionPair.legacyAction;
      ConfigActionBase sdtAction = actionPair.fallbackAction;

      // Only actions accepted by isLegacyAction compete for the legacy choice, while the fallback
      // choice accepts any action.
      if (ModemConfigDeltas.isLegacyAction(pifAction) && pifAction.isGreaterThan(selectedPifAction)) {
        selectedPifAction = pifAction;
      }

      if (sdtAction.isGreaterThan(selectedSdtAction)) {
        selectedSdtAction = sdtAction;
      }
    }

    ActionPairBuilder actionBuilder = new ActionPairBuilder();
    actionBuilder.setLegacyAction(selectedPifAction);
    actionBuilder.setFallbackAction(selectedSdtAction);
    // Both winners go to build, and only its legacyAction decides whether the modem is
    // prepared.
    ConfigActionBase selectedAction = actionBuilder.build().legacyAction;

    ListenableFuture updateFuture = iiy.a;
    // When the chosen action is legacy, the modem is prepared with its code and ReadyCheckFunction
    // runs on that result before ApplyFunctionTest handles the payloads. Otherwise
    // ApplyFunctionTest is chained directly on iiy.a.
    return FutureChain.g(
        ModemConfigDeltas.isLegacyAction(selectedAction)
            ? FutureChain.f(
                prepareUpdate(selectedAction.getActionCode()),
                new ReadyCheckFunction(this, 3),
                executor)
            : updateFuture,
        new ApplyFunctionTest(this, payloads, 1),
        executor);
  }

  /** Returns the radio version for the given slot. */
  public String getRadioVersion(int slot) {
    return modem.radioMonitor.getRadioConfigVersion(slot);
  }

  /**
   * Writes each item through the write path and maps its parisVersion to the resulting Notice, so
   * items that share a parisVersion overwrite earlier entries. On a runtime failure it logs the
   * error and returns the entries finished so far, so a short map means a later item failed.
   */
  public Map writeModemConfigItems(int slot, ParisDataHeader modemConfigItems) {
    Map configEntryMap = new HashMap<>();
    try {
      for (ParisConfigKey key : (List<ParisConfigKey>) modemConfigItems.items) {
        configEntryMap.put(
            key.parisVersion,
            encodeModemConfig(true, slot, ModemConfigDeltas.decodeParisVersion(modemConfigItems), key));
      }
      return configEntryMap;
    } catch (RuntimeException exception) {
      ErrorLogger.logWithCause(
          LOGGER.g(),
          "Failed to write all modem config items!",
          "com/google/android/apps/scone/modem/ConfigUpdateUtil",
          "writeModemConfigItems",
          '\u0220',
          "ConfigUpdateUtil.java",
          exception);
      return configEntryMap;
    }
  }

  /** Sets the modem mode. */
  public void setModemMode(int mode) {
    modem.radioMonitor.sendRadioAction(mode);
  }

  /** Marks that Update has finished. */
  public void recordUpdateEnd() {
    Long currentTime = clock.now().toEpochMilli();
    EventHistoryDatabase history = this.history;
    history.recordEvent("Paris Update End", currentTime);
    // The time is stored and then read back from the database for this log line, so the logged
    // value is the one that was persisted.
    LOGGER
        .c()
        .j(
            "com/google/android/apps/scone/modem/ConfigUpdateUtil",
            "setParisUpdateEndEvent",
            573,
            "ConfigUpdateUtil.java")
        .u(
            "PARIS update ended at %s",
            Instant.ofEpochMilli(history.getEventTime("Paris Update End"))
                .atZone(ZoneOffset.UTC)
                .toLocalDateTime());
  }

  /** Marks that Update has started. */
  public void recordUpdateStart() {
    Long currentTime = clock.now().toEpochMilli();
    EventHistoryDatabase history = this.history;
    history.recordEvent("Paris Update Start", currentTime);
    LOGGER
        .c()
        .j(
            "com/google/android/apps/scone/modem/ConfigUpdateUtil",
            "setParisUpdateStartEvent",
            564,
            "ConfigUpdateUtil.java")
        .u(
            "PARIS update stated at %s",
            Instant.ofEpochMilli(history.getEventTime("Paris Update Start"))
                .atZone(ZoneOffset.UTC)
                .toLocalDateTime());
  }

  /**
   * Starts a new alarm with a given delay that fires the given intent, using its request code
   * extra.
   */
  public void scheduleAlarm(Duration delay, Intent callbackIntent) {
    // The request code comes from the intent's request_code extra, defaulting to 0. With
    // FLAG_UPDATE_CURRENT, scheduling again with the same code and a matching intent updates the
    // existing PendingIntent instead of adding another.
    PendingIntent alarmPendingIntent =
        PendingIntents.create(
            context,
            callbackIntent.getIntExtra("request_code", 0),
            callbackIntent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    // The target is wall-clock milliseconds from clock, which is what RTC_WAKEUP expects. The
    // alarm is exact and may fire while the device is idle.
    long targetTime = clock.now().plus(delay).toEpochMilli();
    ((AlarmManager) alarmService.service)
        .setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, targetTime, alarmPendingIntent);
    // Seconds are whole milliseconds divided by 1000, so a 1500 ms delay logs as 1.
    LOGGER
        .f()
        .j(
            "com/google/android/apps/scone/modem/ConfigUpdateUtil",
            "startAlarm",
            334,
            "ConfigUpdateUtil.java")
        .B(
            "Attempt to retry %s after %d seconds",
            callbackIntent.getAction(), delay.toMillis() / 1000L);
  }

  /** Pauses the current thread for a given duration. */
  public void waitSynchronously(Duration duration) {
    try {
      try {
        if (false) {
          throw (InterruptedException) null;
        }
        LOGGER
            .c()
            .j(
                "com/google/android/apps/scone/modem/ConfigUpdateUtil",
                "synchronousWait",
                553,
                "ConfigUpdateUtil.java")
            .t("Waiting for %d secs", duration.toSeconds());
        Thread.sleep(duration.toMillis());
        return;
      } catch (InterruptedException error) {
        // Restore the thread's interrupt flag before rethrowing.
        Thread.currentThread().interrupt();
        throw error;
      }
    } catch (Throwable undeclared) {
      // Any throwable, including the rethrown InterruptedException, leaves as an unchecked
      // exception, so callers need no throws clause.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Read path: each chunk is read and merged but never written, giving the bytes a write would
   * store.
   */
  public Notice readModemConfig(int slot, String model, ParisConfigKey configKey) {
    return encodeModemConfig(false, slot, model, configKey);
  }

  /** Rethrows the given throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so a checked exception gets past the
    // compiler. The method never returns; its return type exists only so callers can write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}
