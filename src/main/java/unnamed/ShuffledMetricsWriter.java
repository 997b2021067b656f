/*
 * Writes a batch of shuffled profile collections to statsd, one profile at a time. For each
 * profile, the config message and every item list are stamped with the controller's collectionMode
 * through MetricsMapper copies and then handed to StatsdWriter. The extended group and the
 * SMS/power group are each gated by their own flag. The counter is incremented after each profile,
 * so profiles in one batch get consecutive values.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import j$.util.Collection$_EL;

public final class ShuffledMetricsWriter implements ApplyFunction {
  /**
   * Supplies collectionMode and advances it, and it is shared with every MetricsMapper created
   * here.
   */
  public final RelayMetricsController controller;

  public ShuffledMetricsWriter(RelayMetricsController controller) {
    this.controller = controller;
  }

  @Override
  public final Object apply(Object arg0) {
    ImmutableList shuffledCollections = (ImmutableList) arg0;
    // An empty list logs and writes nothing, and the method returns null in every case.
    if (!shuffledCollections.isEmpty()) {
      ((LogApi) ((LogApi) RelayMetricsController.logger.atInfo())
          .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController",
              "maybeWriteShuffledToStatsd", 549, "RelayMetricsController.java"))
          .log("Writing %d shuffled collections to statsd", shuffledCollections.size());
      int collectionsSize = shuffledCollections.size();
      for (int index = 0; index < collectionsSize; index++) {
        Profile item = (Profile) shuffledCollections.get(index);
        ProtoMessage genMsg = item.config;
        // A missing config falls back to the default message, so a stamped config is still
        // written.
        if (genMsg == null) {
          genMsg = ConfigMessage3.DEFAULT_INSTANCE;
        }
        RelayMetricsController controllerRef = this.controller;
        MessageBuilder msgBuilder = (MessageBuilder) genMsg.dynamicMethod(5, null);
        msgBuilder.mergeFrom(genMsg);
        int modeVal = controllerRef.collectionMode;
        if (!msgBuilder.instance.isMutable()) {
          msgBuilder.copyOnWrite();
        }
        ConfigMessage3 configMsg = (ConfigMessage3) msgBuilder.instance;
        configMsg.bitField |= 0x1;
        configMsg.id = modeVal;
        // toArray is a terminal operation, so the mappers read collectionMode here, before the
        // increment at the end of the loop. Every message of this profile therefore carries the
        // same value.
        StatsdWriter.writeCoreMetrics((ConfigMessage3) msgBuilder.build(),
            (NetworkSettings[]) Collection$_EL.stream(item.alpha)
                .map(new MetricsMapper(controllerRef, 1)).toArray(new TypedArrayFactory(17)),
            (ChannelInfo[]) Collection$_EL.stream(item.beta)
                .map(new MetricsMapper(controllerRef, 5)).toArray(new TypedArrayFactory(18)));
        if (ConnectivityFlagsAccessor.INSTANCE.getConfig().isRelayMetricsLogPhase2ToStatsdShuffled()) {
          // The info message is written only when bit 0x2 shows the profile carries one. The
          // extended arrays below are written under the flag alone.
          if ((item.bitField & 0x2) != 0) {
            ProtoMessage infoBaseMsg = item.info;
            if (infoBaseMsg == null) {
              infoBaseMsg = InfoMessage.DEFAULT_INSTANCE;
            }
            MessageBuilder infoBuilder = (MessageBuilder) infoBaseMsg.dynamicMethod(5, null);
            infoBuilder.mergeFrom(infoBaseMsg);
            int collectionMode_ = controllerRef.collectionMode;
            if (!infoBuilder.instance.isMutable()) {
              infoBuilder.copyOnWrite();
            }
            InfoMessage infoMsg = (InfoMessage) infoBuilder.instance;
            infoMsg.bitField |= 0x1;
            infoMsg.sequence = collectionMode_;
            StatsdWriter.writeInfoMessage((InfoMessage) infoBuilder.build());
          }
          StatsdWriter.writeExtendedMetrics(
              (MappedRecord[]) Collection$_EL.stream(item.epsilon)
                  .map(new MetricsMapper(controllerRef, 6)).toArray(new TypedArrayFactory(19)),
              (LinkMessage[]) Collection$_EL.stream(item.gamma)
                  .map(new MetricsMapper(controllerRef, 7)).toArray(new TypedArrayFactory(20)),
              (CellSettings[]) Collection$_EL.stream(item.zeta)
                  .map(new MetricsMapper(controllerRef, 8)).toArray(new TypedArrayFactory(12)),
              (CellGroupConfig[]) Collection$_EL.stream(item.delta)
                  .map(new MetricsMapper(controllerRef, 0)).toArray(new TypedArrayFactory(13)),
              (CellTimingInfo[]) Collection$_EL.stream(item.eta)
                  .map(new MetricsMapper(controllerRef, 2)).toArray(new TypedArrayFactory(14)));
        }
        if (ConnectivityFlagsAccessor.isRelayMetricsLogPhase4ToStatsdShuffled()) {
          StatsdWriter.writeSmsPowerMetrics(
              (SmsSettings[]) Collection$_EL.stream(item.iota)
                  .map(new MetricsMapper(controllerRef, 3)).toArray(new TypedArrayFactory(15)),
              (PowerInfo[]) Collection$_EL.stream(item.theta)
                  .map(new MetricsMapper(controllerRef, 4)).toArray(new TypedArrayFactory(16)));
        }
        // For example, starting at 5 with three profiles, they are stamped 5, 6 and 7, and the
        // controller is left at 8.
        controllerRef.collectionMode++;
      }
    }
    return null;
  }
}
