/*
 * Applies carrier configuration updates to the device modem. It decodes base64 config records,
 * splits them into radio config chunks of at most 4096 bytes, merges each with the modem's current
 * contents under an optional bit mask, and writes changed chunks through the radio monitor. Action
 * codes reach the modem through setModemState, and some actions then run a retrying radio
 * readiness check on the scheduled executor, which yields the returned future. Slot item maps are
 * built per subscription and merged with existing override maps. Update start and end times are
 * stored in EventStore, and startAlarm and synchronousWait provide delayed intents and blocking
 * waits.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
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
import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import lombok.SneakyThrows;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class ModemConfigUpdater {
  /**
   * Actions that applyUpdate forwards to the modem after the initial state-2 signal; any other
   * non-zero action gets only that signal.
   */
  public static final ImmutableSet SUPPORTED_KEYS;
  public static final Logger6 LOGGER = Logger6.forClassName("com/google/android/apps/scone/modem/ConfigUpdateUtil");
  /**
   * Same instance as LOGGER under a second name.
   */
  public static final Logger6 logger = LOGGER;
  public static final Duration POLL_INTERVAL;
  public static final Duration RETRY_DELAY;
  private static final UpdateLock retryStrategy;
  private static final RetryPolicy2 waitPolicy;
  /**
   * Used only to create the PendingIntent in startAlarm.
   */
  private final Context context;
  public final RadioAvailabilityMonitor modem;
  public final EventStore eventStore;
  public final Clock clock;
  /**
   * Must wrap an AlarmManager, because startAlarm casts its wrapped object and would throw
   * ClassCastException otherwise.
   */
  private final WrappedState services;
  /**
   * Supplies the SubscriptionInfo whose carrier name and id applyCarrierConfig uses to look up
   * overlays.
   */
  public final WrappedState subscriptionService;
  /**
   * Schedules the retries, runs their callbacks and runs every future transform this class chains.
   */
  public final ListeningScheduledExecutorService executor;

  public ModemConfigUpdater(final Context context,
                            final RadioAvailabilityMonitor modem,
                            final EventStore eventStore,
                            final Clock clock,
                            final WrappedState services,
                            final WrappedState subscriptionService,
                            final ListeningScheduledExecutorService executor) {
    this.context = context;
    this.modem = modem;
    this.eventStore = eventStore;
    this.clock = clock;
    this.services = services;
    this.subscriptionService = subscriptionService;
    this.executor = executor;
  }

  /**
   * Captures how many radios are available before the change, then wraps a RadioReadyCallable in a
   * retrying call. That call polls on the executor with the one-second waitPolicy, uses
   * retryStrategy as its lock and retries under RetryCondition(1). FutureUtils2.whenAllComplete
   * then hands the single future to RecoveryCallable(0) on the executor.
   */
  private ListenableFuture createUpdateFuture() {
    final int availableCount = this.modem.getRadioAvailableCount();
    final RadioReadyCallable cPUSpinWaiter = new RadioReadyCallable(this, availableCount);
    final RetryingCallBuilder retryBuilder = new RetryingCallBuilder();
    retryBuilder.callbackExecutor = com.google.common.base.Optional.of(this.executor);
    retryBuilder.setScheduler(this.executor);
    retryBuilder.lock = ModemConfigUpdater.retryStrategy;
    return FutureUtils2
        .whenAllComplete(new ListenableFuture[] {
            retryBuilder.build(cPUSpinWaiter,
                ModemConfigUpdater.waitPolicy, new RetryCondition(1))})
        .call(new RecoveryCallable(0), executor);
  }

  /**
   * Orders items by the int key from ToIntDispatcher(8) and maps each through keyExtractor to a
   * byte array. It then folds those arrays with MergeOperator(4), starting from a zero-length
   * seed, so an empty list yields a zero-length array.
   */
  private static byte[] concatenate(final List items,
                                    final Function keyExtractor) {
    return (byte[]) items.stream()
        .sorted(Comparator.comparingInt(new ToIntDispatcher(8)))
        .map(keyExtractor)
        .reduce(new byte[0], new MergeOperator(4));
  }

  /**
   * record.value is "data" or "data|mask", each part base64. The data is split into chunks, and
   * for each chunk the modem's current contents are read and merged. When isWrite is true, a chunk
   * whose result differs from what was read is written back, and a nonzero error code throws,
   * leaving earlier chunks already written. The Notice carries the joined pre-update bytes as
   * title_, the post-update bytes as body_ and the record type's legacy action as code_.
   */
  private Notice writeRadioConfig(boolean isWrite, final int slotIndex,
                                 final String configKey,
                                 final ParisRecordKey record) {
    final List fields = StringSplitter.on('|').split(record.value);
    final String firstField = (String) fields.get(0);
    // The accepted forms are "D" and "D|M"; an empty D or more than two pieces throws.
    if (firstField.isEmpty() || fields.size() > 2) {
      throw new IllegalArgumentException("Invalid modem config value: ".concat(String.valueOf(record.value)));
    }
    final byte[] data = Base64.decode(firstField, 0);
    final List dataList = FutureUtils2.toByteList(data);
    final List maskList;
    if (fields.size() != 2 || ((String) fields.get(1)).isEmpty()) {
      maskList = RegularImmutableList.a;
    } else {
      maskList = FutureUtils2.toByteList(Base64.decode((String) fields.get(1), 0));
    }
    final ConfigValueBuilder deltaBuilder = new ConfigValueBuilder();
    // The mask is first set to RegularImmutableList.a and then replaced. Both data and mask are
    // checked before ModemConfigPair is built, and an unset value fails with
    // IllegalStateException.
    deltaBuilder.setMask(RegularImmutableList.a);
    deltaBuilder.data = ImmutableList.copyOf(dataList);
    deltaBuilder.setMask(ImmutableList.copyOf(maskList));
    if (deltaBuilder.data == null) {
      throw new IllegalStateException();
    }
    ImmutableList mask;
    if (deltaBuilder.mask == null) {
      throw new IllegalStateException();
    }
    mask = (ImmutableList) deltaBuilder.mask;
    final ModemConfigPair modemConfigPair = new ModemConfigPair((ImmutableList) deltaBuilder.data, mask);
    final long size = modemConfigPair.modemConfigs.size();
    // Rounds up so that a partial tail gets its own chunk: 10000 bytes give ceil(2.44) = 3 chunks
    // of 4096, 4096 and 1808 bytes at offsets 0, 4096 and 8192. With 0 bytes the loop never runs,
    // so nothing is read or written.
    final int chunkCount = (int) Math.ceil(size / 4096.0);
    final StringSplitter splitter = StringSplitter.on('|');
    final String names = record.name;
    final List nameParts = splitter.split(names);
    Pair namePair;
    // record.name holds one model name or two separated by '|'. With two equal names the first is
    // used with slot 0; otherwise the name at slotIndex is used with that slot. For example, "a|b"
    // at slot 1 gives ("b", 1), and "a|a" at slot 1 gives ("a", 0).
    if (nameParts.size() == 1) {
      namePair = Pair.create(names, slotIndex);
    } else {
      final int nameIndex = ((String) nameParts.get(0)).equals(nameParts.get(1)) ? 0 : slotIndex;
      namePair = Pair.create((String) nameParts.get(nameIndex), nameIndex);
    }
    final String configName = (String) namePair.first;
    final int configSlot = (int) namePair.second;
    final ArrayList updates = new ArrayList();
    long remaining = size;
    // The config is handled in chunks of at most 4096 bytes, one radio config each.
    for (int i = 0; i < chunkCount; ++i) {
      final int chunkSize = (int) Math.min(remaining, 4096L);
      final RadioConfigMetadataBuilder metadataBuilder = new RadioConfigMetadataBuilder();
      metadataBuilder.setModel(configName);
      metadataBuilder.setKey(configKey);
      metadataBuilder.setOffset(i * 4096);
      metadataBuilder.setSize(chunkSize);
      metadataBuilder.setSlot(configSlot);
      final RadioConfigMetadata metadata = metadataBuilder.build();
      remaining -= chunkSize;
      final PreAndPostUpdateRadioConfigs updatedRadioConfig;
      // Both branches compute the pre/post pair, which reads the modem, but only the write path
      // sends anything, and it skips chunks whose contents would not change.
      if (isWrite) {
        updatedRadioConfig = this.getUpdatedRadioConfig(metadata, modemConfigPair);
        final RadioConfig postUpdateConfig = updatedRadioConfig.postUpdateRadioConfig;
        if (!RadioConfigWrapper.from(updatedRadioConfig.preUpdateRadioConfig)
            .equals(RadioConfigWrapper.from(postUpdateConfig))) {
          if (postUpdateConfig == null) {
            throw new IllegalArgumentException("Null RadioConfig passed to GRil.");
          }
          final int errorCode = this.modem.radioMonitor.writeConfig(postUpdateConfig);
          if (errorCode != 0) {
            throw new IllegalStateException(String.format("Failed to write radio config with error code: %d", errorCode));
          }
        }
      } else {
        updatedRadioConfig = this.getUpdatedRadioConfig(metadata, modemConfigPair);
      }
      updates.add(updatedRadioConfig);
    }
    final ConfigActionBase type = record.type;
    // Each chunk list is joined in the same sorted order, with SwitchFunction(20) feeding
    // preUpdateBytes and SwitchMappingFunction(1) feeding postUpdateBytes, before base64 encoding.
    final byte[] preUpdateBytes = concatenate(updates, new SwitchFunction(20));
    final byte[] postUpdateBytes = concatenate(updates, new SwitchMappingFunction(1));
    final MessageBuilder builder = Notice.DEFAULT_INSTANCE.createBuilder();
    final String preUpdateEncoded = Base64.encodeToString(preUpdateBytes, 2);
    // Fields are assigned directly on builder.message, so each assignment is preceded by the
    // ensureMutable check the builder needs before its message may be changed.
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    ((Notice) builder.message).title_ = preUpdateEncoded;
    final String postUpdateEncoded = Base64.encodeToString(postUpdateBytes, 2);
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    ((Notice) builder.message).body_ = postUpdateEncoded;
    final int legacyConfigAction = type.getLegacyConfigAction();
    if (!builder.message.isMutable()) {
      builder.ensureMutable();
    }
    ((Notice) builder.message).code_ = legacyConfigAction;
    return (Notice) builder.build();
  }

  /**
   * Builds the new chunk from the modemConfigs slice given by the metadata and passes it as the
   * template to readConfig to get the modem's current config. The pre value returned is what was
   * read. The post value is the new chunk, merged with the current bytes when a mask is present. A
   * null read result ends in NullPointerException.
   */
  public final PreAndPostUpdateRadioConfigs getUpdatedRadioConfig(final RadioConfigMetadata radioConfigMetadata,
                                                       final ModemConfigPair modemConfigPair) {
    final RadioConfigMetadataBuilder deltaBuilder = new RadioConfigMetadataBuilder();
    deltaBuilder.setRadioConfigMetadata(radioConfigMetadata);
    final ImmutableList modemConfigs = modemConfigPair.modemConfigs;
    final int offset = radioConfigMetadata.offset;
    final int length = radioConfigMetadata.size;
    // subList throws IndexOutOfBoundsException if offset plus size reaches past the data, so the
    // metadata must stay within modemConfigs, as the chunk loop in writeRadioConfig ensures.
    deltaBuilder.setData(modemConfigs.subList(offset, offset + length));
    RadioConfigWrapper postConfigData = deltaBuilder.buildRadioConfig();
    ModemConfigUpdater.LOGGER.atFine().withInjectedLogSite("com/google/android/apps/scone/modem/ConfigUpdateUtil", "getUpdatedRadioConfig", 227, "ConfigUpdateUtil.java").log("Reading current radio config with metadata: %s", radioConfigMetadata);
    final RadioConfig preRadioConfig = this.modem.radioMonitor.readConfig(postConfigData.toRadioConfig());
    final ImmutableList overlays = modemConfigPair.overlays;
    // With an empty mask no merge takes place, and the new bytes replace the current chunk whole.
    if (!overlays.isEmpty()) {
      // Mask indices are absolute over the whole config, like the data, so the mask must cover
      // offset + size; e.g. a 1808-byte chunk at offset 4096 needs at least 5904 mask bytes.
      if (overlays.size() < offset + length) {
        throw new IllegalArgumentException("Modem config mask is smaller than radio config data!");
      }
      final RadioConfigWrapper preConfigData = RadioConfigWrapper.from(preRadioConfig);
      final RadioConfigMetadata preMetadata = preConfigData.metadata;
      final RadioConfigMetadata postMetadata = postConfigData.metadata;
      // Merging happens only when the modem's current metadata equals the requested metadata, so
      // that the bytes line up; otherwise the call throws.
      if (preMetadata.equals(postMetadata)) {
        final byte[] merged = FutureUtils2.toByteArray(preConfigData.data);
        // Keep the current bits outside the mask and take the new bits inside it.
        for (int i = 0; i < preMetadata.size; ++i) {
          // For current 1100, new 1010 and mask 0110 in the low bits, this step clears the masked
          // bits to give 1000, and the next ORs in 0010, giving 1010.
          merged[i] &= (byte) ~((Byte) overlays.get(offset + i)).byteValue();
          merged[i] |= (byte) (((Byte) postConfigData.data.get(i)).byteValue() & ((Byte) overlays.get(offset + i)).byteValue());
        }
        final RadioConfigMetadataBuilder deltaBuilder2 = new RadioConfigMetadataBuilder();
        deltaBuilder2.setRadioConfigMetadata(postMetadata);
        deltaBuilder2.setData(ImmutableList.copyOf(FutureUtils2.toByteList(merged)));
        postConfigData = deltaBuilder2.buildRadioConfig();
      } else {
        throw new IllegalArgumentException("Cannot merge current config with new config!");
      }
    }
    if (preRadioConfig != null) {
      return new PreAndPostUpdateRadioConfigs(preRadioConfig, postConfigData.toRadioConfig());
    }
    throw new NullPointerException("Null preUpdateRadioConfig");
  }

  /**
   * Resolves the SIM slot for subId and builds a Header from items. Each item is keyed by
   * SwitchFunction(19) and mapped through SlotItemMapper with that slot and deviceCodename.
   */
  public final Header getSlotItems(final int subId,
                                            final String deviceCodename, final List items) {
    final int slotIndex = SubscriptionManager.getSlotIndex(subId);
    final MessageBuilder builder = Header.DEFAULT_INSTANCE.createBuilder();
    builder.t((Map) items.stream()
        .collect(ImmutableListCollector.toMap(new SwitchFunction(19),
            new SlotItemMapper(this, slotIndex,
                deviceCodename))));
    return (Header) builder.build();
  }

  /**
   * Looks up the subscription's carrier name and id and merges the experiment overlays that
   * ExperimentOverlayUtil finds for them and the modem version. It turns those overlays into slot
   * items for modemVersion.model, then merges them with delta's entries through
   * ParisDeltaUtil.mergeOverrides.
   */
  public final Header applyCarrierConfig(final int subId, final ModemVersion
      modemVersion, final Header delta) {
    final SubscriptionInfo subscriptionInfo = this.subscriptionService
        .getSubscriptionInfo(subId);
    final Map slotItems = DesugarCollections
        .unmodifiableMap(this.getSlotItems(subId, modemVersion.model, ExperimentOverlayUtil
            .mergeOverlays(ExperimentOverlayUtil.getOverlaysForSubscription(modemVersion, String.valueOf(subscriptionInfo
                .getCarrierName()), subscriptionInfo.getCarrierId()))).entries);
    final MessageBuilder builder = Header.DEFAULT_INSTANCE.createBuilder();
    builder.t(ParisDeltaUtil.mergeOverrides(DesugarCollections.unmodifiableMap(delta.entries), slotItems));
    return (Header) builder.build();
  }

  /**
   * mergeConfigs for the older rollback planner (RollbackPlanner), which holds the key as a
   * ParisDataHeader of the same four values.
   */
  public final Header mergeConfigs(final Map current, final ParisDataHeader header) {
    return mergeConfigs(current, new ParisDataUpdateKey(header.slot, header.parisVersion, header.identity, header.items));
  }

  /**
   * Takes the items and subscription from the update key and the model name from
   * ParisDeltaUtil.decodeFirstField, then merges the resulting slot items with current.
   */
  public final Header mergeConfigs(final Map current,
                                            final ParisDataUpdateKey updateKey) {
    final Header slotItems = this.getSlotItems(updateKey.subscriptionId,
        ParisDeltaUtil.decodeFirstField(updateKey), updateKey.configActions);
    final MessageBuilder builder = Header.DEFAULT_INSTANCE.createBuilder();
    builder.t(ParisDeltaUtil.mergeOverrides(current, DesugarCollections
        .unmodifiableMap(slotItems.entries)));
    return (Header) builder.build();
  }

  /**
   * Action 0 returns ImmediateFuture.a without touching the modem. Any other action first sends
   * state 2. Unsupported actions stop there, while supported ones also send their getActionCode().
   * Only actions 1 and 5 then wait for the radios through createUpdateFuture; e.g. an unsupported
   * action 7 sends only state 2.
   */
  public final ListenableFuture applyUpdate(final ConfigActionBase configActionBase) {
    final LegacyConfigActionValue noAction = new LegacyConfigActionValue(0);
    if (configActionBase.equals(noAction)) {
      return ImmediateFuture.a;
    }
    this.setModemState(2);
    if (!SUPPORTED_KEYS.contains(configActionBase)) {
      return ImmediateFuture.a;
    }
    this.setModemState(configActionBase.getActionCode());
    if (configActionBase.equals(new LegacyConfigActionValue(1))
        || configActionBase.equals(new LegacyConfigActionValue(5))) {
      return this.createUpdateFuture();
    }
    return ImmediateFuture.a;
  }

  /**
   * Sends the given state and always starts the radio readiness wait, with none of the action
   * filtering that applyUpdate does.
   */
  public final ListenableFuture updateSlot(final int state) {
    this.setModemState(state);
    return this.createUpdateFuture();
  }

  /**
   * Across all keys, picks the highest primary action that ParisDeltaUtil.isFinalAction accepts,
   * starting from action 0. If that action is final, the slot is updated with its code and
   * ReadyCheckFunction runs on the result; otherwise ImmediateFuture.a is used. In both cases
   * ModemAsyncFunction then continues with the full list on the executor.
   */
  public final ListenableFuture updateAll(final List list) {
    ConfigActionBase highestPrimary = new LegacyConfigActionValue(0);
    ConfigActionBase highestSecondary = new LegacyConfigActionValue(0);
    for (final ParisDataUpdateKey updateKey : (List<ParisDataUpdateKey>) list) {
      final ActionPair actions = ParisDeltaUtil.selectActionPair(updateKey);
      final ConfigActionBase primary = actions.legacyAction;
      final ConfigActionBase secondary = actions.fallbackAction;
      // isGreaterThan is strict, so when several keys share the highest action, the first one
      // found is kept.
      if (ParisDeltaUtil.isFinalAction(primary) && primary.isGreaterThan(highestPrimary)) {
        highestPrimary = primary;
      }
      if (secondary.isGreaterThan(highestSecondary)) {
        highestSecondary = secondary;
      }
    }
    final ActionPairBuilder deltaBuilder = new ActionPairBuilder();
    deltaBuilder.setLegacyAction(highestPrimary);
    deltaBuilder.setFallbackAction(highestSecondary);
    final ConfigActionBase action = deltaBuilder.build().legacyAction;
    final ListenableFuture noUpdate = ImmediateFuture.a;
    return Futures.transformAsync(ParisDeltaUtil.isFinalAction(action)
        ? Futures.transform(this.updateSlot(action.getActionCode()), new ReadyCheckFunction(this, 9), this.executor)
        : noUpdate, new ModemAsyncFunction(this, list, 1), this.executor);
  }

  public final String getModemInfo(int i) {
    return this.modem.radioMonitor.getRadioConfigVersion(i);
  }

  /**
   * Writes every config record of the key in list order and maps each record name to its Notice; a
   * later record with the same name replaces the earlier entry. The first RuntimeException stops
   * the loop and is logged as a warning. The map then holds only the records finished before it,
   * while chunks already written stay on the modem.
   */
  public final Map writeAllConfigs(final int subscriptionId, final ParisDataUpdateKey updateKey) {
    final HashMap hashMap = new HashMap();
    try {
      final Iterator iterator = updateKey.configActions.listIterator();
      while (iterator.hasNext()) {
        final ParisRecordKey configKey = (ParisRecordKey) iterator.next();
        final Notice result = writeRadioConfig(true, subscriptionId, ParisDeltaUtil.decodeFirstField(updateKey), configKey);
        hashMap.put(configKey.name, result);
      }
    } catch (final RuntimeException ex) {
      ErrorLogger.logError(ModemConfigUpdater.LOGGER.atWarning(), "Failed to write all modem config items!", "com/google/android/apps/scone/modem/ConfigUpdateUtil", "writeModemConfigItems", '\u0222', "ConfigUpdateUtil.java", ex);
    }
    return hashMap;
  }

  public final void setModemState(final int state) {
    this.modem.radioMonitor.sendRadioAction(state);
  }

  /**
   * Stores the current clock time under a fixed event name, then logs as UTC local time the value
   * read back from EventStore, so the log shows what was persisted.
   */
  public final void recordUpdateEnd() {
    final Long endTime = this.clock.now().toEpochMilli();
    final EventStore store = this.eventStore;
    store.recordEvent("Paris Update End", endTime);
    ModemConfigUpdater.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/modem/ConfigUpdateUtil", "setParisUpdateEndEvent", 576, "ConfigUpdateUtil.java").log("PARIS update ended at %s", Instant.ofEpochMilli(store.getEventTime("Paris Update End")).atZone(ZoneOffset.UTC) .toLocalDateTime());
  }

  /**
   * Same steps as recordUpdateEnd, under the start event name.
   */
  public final void recordUpdateStart() {
    final Long startTime = this.clock.now().toEpochMilli();
    final EventStore store = this.eventStore;
    store.recordEvent("Paris Update Start", startTime);
    ModemConfigUpdater.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/modem/ConfigUpdateUtil", "setParisUpdateStartEvent", 567, "ConfigUpdateUtil.java").log("PARIS update stated at %s", Instant.ofEpochMilli(store.getEventTime("Paris Update Start")).atZone(ZoneOffset.UTC) .toLocalDateTime());
  }

  /**
   * Schedules intent to fire at clock now plus duration, given as an absolute epoch-millisecond
   * time, exactly and even while idle. The intent's request_code extra, default 0, becomes the
   * PendingIntent request code. The log divides milliseconds by 1000, so 1500 ms logs as 1 second.
   */
  public final void startAlarm(final Duration duration, final Intent intent) {
    final int requestCode = intent.getIntExtra("request_code", 0);
    final PendingIntent pendingIntent = PendingIntentFactory.create(this.context, requestCode, intent, 201326592);
    final long triggerTime = this.clock.now().plus(duration).toEpochMilli();
    final AlarmManager alarmManager = (AlarmManager) services.wrapped;
    alarmManager.setExactAndAllowWhileIdle(0, triggerTime, pendingIntent);
    ModemConfigUpdater.LOGGER.atFine().withInjectedLogSite("com/google/android/apps/scone/modem/ConfigUpdateUtil", "startAlarm", 336, "ConfigUpdateUtil.java").logObjectLong("Attempt to retry %s after %d seconds", intent.getAction(), duration.toMillis() / 1000L);
  }

  @SneakyThrows
  public final void synchronousWait(final Duration duration) {
    try {
      ModemConfigUpdater.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/scone/modem/ConfigUpdateUtil", "synchronousWait", 556, "ConfigUpdateUtil.java").logLong("Waiting for %d secs", duration.toSeconds());
      Thread.sleep(duration.toMillis());
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw Rethrow.unchecked(e);
    }
  }

  /**
   * Runs the same chunked read and merge as a write but never calls writeConfig, so the Notice
   * shows what a write would change.
   */
  public final Notice readRadioConfig(final int slotIndex, final String configKey, final ParisRecordKey record) {
    return writeRadioConfig(false, slotIndex, configKey, record);
  }

  static {
    SUPPORTED_KEYS = ImmutableSet.of(new LegacyConfigActionValue(2), new LegacyConfigActionValue(1), new LegacyConfigActionValue(5));
    POLL_INTERVAL = Duration.ofSeconds(1L);
    RETRY_DELAY = Duration.ofSeconds(20L);
    // POLL_INTERVAL is one second, so the fixed-delay policy is chosen; NoDelayPolicy would apply
    // only if it were zero.
    waitPolicy = POLL_INTERVAL.isZero() ? new NoDelayPolicy() : new FixedDelayRetryPolicy(POLL_INTERVAL);
    retryStrategy = new UpdateLockImpl(1);
  }
}
