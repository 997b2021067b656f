/*
 * Reads region configuration from the telephony satellite framework and turns a framework access
 * configuration into a SatelliteStatus message. getConfig hands an AsyncTaskSwitch bound to this
 * provider to FutureUtils2.callAsync on a SerialExecutor built around the executor given to the
 * constructor. registerCallbacks stores one callback per provider in the client's requestCallbacks
 * map and registers it with SatelliteManagerWrapper. unregisterCallbacks removes that same entry
 * and unregisters it, so it only has an effect after registerCallbacks. parseRegionConfig is
 * static and uses no instance state.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.collect.ImmutableList;

import android.telephony.satellite.wrapper.SatelliteAccessConfigurationWrapper;
import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper2;
import android.telephony.satellite.wrapper.SatelliteInfoWrapper;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import j$.util.Collection$_EL;
import java.util.Optional;
import j$.util.concurrent.ConcurrentMap$_EL;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.concurrent.Executor;

public final class FrameworkRegionConfigProviderImpl implements RegionConfigProvider {
  public static final Logger LOGGER =
      Logger.forClassName(
          "com/google/android/apps/scone/satellite/configservice/config/impl/FrameworkRegionConfigProviderImpl");
  /**
   * Second name for the same Logger object as LOGGER.
   */
  public static final Logger logger = LOGGER;

  /**
   * Holds the SerialExecutor built in the constructor, not the executor passed in; getConfig
   * submits its work here.
   */
  public final Executor executor;
  public final SatelliteManagerClient satelliteClient;
  public Optional pendingCallback = Optional.empty();

  public FrameworkRegionConfigProviderImpl(SatelliteManagerClient satelliteClient, Executor executor) {
    this.satelliteClient = satelliteClient;
    this.executor = new SerialExecutor(executor);
  }

  @Override
  public final ListenableFuture getConfig() {
    // The AsyncTaskSwitch gets this provider as its argument, and the serial executor is passed
    // rather than the raw one.
    return FutureUtils2.callAsync(new AsyncTaskSwitch(this, 2), executor);
  }

  @Override
  public final void registerCallbacks() {
    ((LogCall) ((LogCall) LOGGER.atFine().with(LogKeys.CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
            .withLogSite(
                "com/google/android/apps/scone/satellite/configservice/config/impl/FrameworkRegionConfigProviderImpl",
                "registerCallbacks", 66, "FrameworkRegionConfigProviderImpl.java"))
        .log("Registering callbacks");
    SatelliteManagerClient client = satelliteClient;
    // computeIfAbsent keyed by this provider means repeated registration reuses the same callback
    // object, and unregisterCallbacks can later find it under the same key.
    SatelliteCommunicationAllowedStateCallbackWrapper2 callback =
        (SatelliteCommunicationAllowedStateCallbackWrapper2)
            ConcurrentMap$_EL.computeIfAbsent(
                client.requestCallbacks, this, provider -> new AccessConfigCallback(provider, 1));
    int result =
        SatelliteManagerWrapper.getInstance(client.context)
            .registerForCommunicationAllowedStateChanged2(client.executor, callback);
    // Only a result of 0 counts as success; any other code is logged as a warning, and the
    // callback stays in requestCallbacks so a later unregister still removes it.
    if (result != 0) {
      ((LogCall) ((LogCall) LOGGER.atWarning().with(LogKeys.CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
              .withLogSite(
                  "com/google/android/apps/scone/satellite/configservice/config/impl/FrameworkRegionConfigProviderImpl",
                  "registerCallbacks", 69, "FrameworkRegionConfigProviderImpl.java"))
          .log("Unable to register for satellite access configuration changed events: %d", result);
    }
  }

  @Override
  public final void unregisterCallbacks() {
    ((LogCall) ((LogCall) LOGGER.atFine().with(LogKeys.CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
            .withLogSite(
                "com/google/android/apps/scone/satellite/configservice/config/impl/FrameworkRegionConfigProviderImpl",
                "unregisterCallbacks", 76, "FrameworkRegionConfigProviderImpl.java"))
        .log("Unregistering callbacks");
    SatelliteManagerClient client = satelliteClient;
    // remove returns null when nothing is stored for this provider; ofNullable turns that into
    // empty, so calling this twice or without registering returns early.
    Optional callback =
        Optional.ofNullable(
            (SatelliteCommunicationAllowedStateCallbackWrapper2)
                client.requestCallbacks.remove(this));
    if (!callback.isPresent()) {
      return;
    }
    // The map entry is already gone at this point, so even a failed framework unregistration
    // leaves no stored callback behind.
    try {
      SatelliteManagerWrapper.getInstance(client.context)
          .unregisterForCommunicationAllowedStateChanged2(
              (SatelliteCommunicationAllowedStateCallbackWrapper2) callback.get());
    } catch (IllegalStateException e) {
      // Only tolerated when the flag allows it; otherwise the failure propagates.
      if (!SatelliteConfigHolder.ignoreUnregisterFailures()) {
        throw e;
      }
      // The failure is logged with its cause through SatelliteManagerClient's logger, not this
      // class's.
      ErrorLogger.logWithCause(
          SatelliteManagerClient.LOGGER.atWarning(),
          "Failed to unregister listener, telephony process likely died.",
          "com/google/android/apps/scone/satellite/common/client/impl/SatelliteManagerClientImpl",
          "unregisterForSatelliteAccessConfigurationChanged",
          '\u0150',
          "SatelliteManagerClientImpl.java",
          e);
    }
  }

  /**
   * Builds the status in two parts. The config's tag IDs must reduce to exactly one SarRule, whose
   * number goes into flags. Each satellite info then becomes one SatelliteCarrier appended to
   * items, in the order getSatelliteInfos returns them.
   */
  public static SatelliteStatus parseRegionConfig(SatelliteAccessConfigurationWrapper config) {
    ((LogCall) ((LogCall) LOGGER.atFine().with(LogKeys.CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
            .withLogSite(
                "com/google/android/apps/scone/satellite/configservice/config/impl/FrameworkRegionConfigProviderImpl",
                "parseRegionConfig", 111, "FrameworkRegionConfigProviderImpl.java"))
        .log("Parsing region config: %s", config);
    MessageBuilder status = SatelliteStatus.DEFAULT_INSTANCE.createBuilder();
    // Each tag ID is mapped through SarRule.forNumber and then passed through two EventPredicate
    // filters; only rules that pass both reach the list.
    Stream stream =
        Collection$_EL.stream(config.getTagIds())
            .map(tagId -> SarRule.forNumber((Integer) tagId))
            .filter(new EventPredicate(9))
            .filter(new EventPredicate(10));
    Collector collector = ImmutableListCollector.COLLECTOR;
    ImmutableList rules = (ImmutableList) stream.collect(collector);
    // Zero or several surviving rules both fail this check. For example, tag IDs that leave two
    // rules after filtering are rejected before any field is written.
    Checks.checkArgument(rules.size() == 1, "expected exactly one SAR rule: %s", rules);
    SarRule sarRule = (SarRule) rules.get(0);
    // The builder copies its message before the first write, so the instance is re-read after each check.
    if (!status.instance.isMutable()) {
      status.copyOnWrite();
    }
    SatelliteStatus statusMessage = (SatelliteStatus) status.instance;
    // The rule's numeric value becomes flags, and bit 1 of bitField marks the field as set.
    statusMessage.flags = sarRule.getNumber();
    statusMessage.bitField |= 1;

    for (SatelliteInfoWrapper info : config.getSatelliteInfos()) {
      // Exactly one band is required because the band at index 0 becomes the carrier's priority.
      Checks.checkArgument(info.getBands().size() == 1, "expected exactly one band: %s", info.getBands());
      MessageBuilder carrier = SatelliteCarrier.DEFAULT_INSTANCE.createBuilder();
      // The name is the first eight characters of the satellite ID's string form; substring throws
      // if that string is shorter than eight characters.
      String name = info.getSatelliteId().toString().substring(0, 8);
      if (!carrier.instance.isMutable()) {
        carrier.copyOnWrite();
      }
      SatelliteCarrier named = (SatelliteCarrier) carrier.instance;
      named.bitField |= 1;
      named.name = name;
      // The longitude in degrees is narrowed from double to float and stored as the weight.
      float weight = (float) info.getSatellitePosition().getLongitudeDegrees();
      if (!carrier.instance.isMutable()) {
        carrier.copyOnWrite();
      }
      SatelliteCarrier weighted = (SatelliteCarrier) carrier.instance;
      // Name, weight and priority mark presence bits 1, 2 and 4 of the carrier's bitField
      // respectively.
      weighted.bitField |= 2;
      weighted.weight = weight;
      int band = info.getBands().get(0);
      if (!carrier.instance.isMutable()) {
        carrier.copyOnWrite();
      }
      SatelliteCarrier prioritized = (SatelliteCarrier) carrier.instance;
      prioritized.bitField |= 4;
      prioritized.priority = band;
      // Each EARFCN range is flat-mapped through a WrapperFactory and the results are gathered
      // with the same immutable-list collector used for the rules.
      Iterable tags =
          (Iterable)
              Collection$_EL.stream(info.getEarfcnRanges())
                  .flatMap(new WrapperFactory(13))
                  .collect(collector);
      if (!carrier.instance.isMutable()) {
        carrier.copyOnWrite();
      }
      SatelliteCarrier tagged = (SatelliteCarrier) carrier.instance;
      PrimitiveProtoList tagList = tagged.tags;
      // A fresh carrier's tags list may not be modifiable, so it is swapped for a mutable copy
      // before addAll writes into it.
      if (!tagList.isModifiable()) {
        tagged.tags = ProtoMessage.mutableCopyOf(tagList);
      }
      CollectionAdder.addAll(tags, tagged.tags);
      if (!status.instance.isMutable()) {
        status.copyOnWrite();
      }
      SatelliteStatus withItems = (SatelliteStatus) status.instance;
      // The carrier is built only after all four fields are set. The status items list gets the
      // same mutable-copy treatment before the append.
      SatelliteCarrier builtCarrier = (SatelliteCarrier) carrier.build();
      ProtoList items = withItems.items;
      if (!items.isModifiable()) {
        withItems.items = ProtoMessage.mutableCopyOf(items);
      }
      withItems.items.add(builtCarrier);
    }
    // Builds the status once every satellite info has been added; a config with no satellite infos
    // yields a status with only flags set.
    return (SatelliteStatus) status.build();
  }
}
