/*
 * Turns one batch of relay metric records into metric arrays and writes them, under one sequence
 * number, to statsd directly, to the atom cache, or to Nimbus. run builds a summary config from
 * clientData and duration, then maps batch.dataRecords into one array per metric type; arrays
 * behind a capture flag that is off stay empty. ConnectivityFlagsAccessor flags,
 * MetricsJitter.shouldReport and the controller's cpEnabled choose the sinks, with cpEnabled
 * selecting the DefaultEnable variant of several flags. Statsd and the atom cache never both
 * receive a batch, while the Nimbus write follows either one whenever its own flag is on.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;
import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.Arrays;

/**
 * Runs once per batch; all of its state is fixed at construction, so run has no side effects on
 * the task itself.
 */
public final class RelayMetricsWriteTask implements Runnable {
  public final RelayMetricsController controller;
  public final RailReport clientData;
  public final CellPerfStats batch;
  public final Duration duration;
  /**
   * Its testCategory is the target handed to the Nimbus writer.
   */
  public final NtnResult nimbusConfig;
  /**
   * Passed to every converter and mapper and written into the log lines, so every output of one
   * run carries the same sequence.
   */
  public final int sequence;

  public RelayMetricsWriteTask(RelayMetricsController controller, RailReport clientData, CellPerfStats batch,
                           Duration duration, NtnResult nimbusConfig, int sequence) {
    this.controller = controller;
    this.clientData = clientData;
    this.batch = batch;
    this.duration = duration;
    this.nimbusConfig = nimbusConfig;
    this.sequence = sequence;
  }

  @Override
  public final void run() {
    int sequence = this.sequence;
    // The summary is reused three ways: as the base of the statsd copy, as the atom cache
    // profile's config and as the Nimbus config.
    ConfigMessage3 config = new BatteryMetricsConverter(sequence, this.duration)
                               .buildSummary(this.clientData);

    NetworkSettingsMapper cellInfoMapper = new NetworkSettingsMapper(sequence);
    // map gives exactly one entry per record, so this array is as long as dataRecords.
    NetworkSettings networkMetrics[] = (NetworkSettings[])
        Collection$_EL.stream(this.batch.dataRecords).map(cellInfoMapper).toArray(new TypedArrayFactory(10));

    SwitchableFunction switchableFunction = new SwitchableFunction(sequence, 8);
    // flatMap lets each record yield zero or more entries, so the length here is not tied to the
    // record count.
    ChannelInfo channelMetrics[] = (ChannelInfo[]) Collection$_EL.stream(this.batch.dataRecords)
                                       .flatMap(switchableFunction)
                                       .toArray(new TypedArrayFactory(4));
    // These empty defaults mean every later write gets a non-null array even when the capture
    // flags below are off.
    SmsSettings[] smsMetrics = {};
    MappedRecord[] mappedRecords = {};
    LinkMessage[] linkMessages = {};
    PowerInfo[] powerInfos = {};
    CellSettings[] cellSettings = {};
    CellGroupConfig cellGroupConfig[] = {};
    CellTimingInfo[] timingInfos = {};

    if (ConnectivityFlagsAccessor.INSTANCE.getConfig().isRelayMetricsCpPhase2Enabled()) {
      ModeMessageMapper modeMessageMapper1 = new ModeMessageMapper(sequence, 0);
      // Each record is mapped and then filtered by MetricPredicate, so fewer entries than records
      // can remain.
      mappedRecords = (MappedRecord[])
          Collection$_EL.stream(this.batch.dataRecords)
              .map(modeMessageMapper1)
              .filter(new MetricPredicate(16))
              .toArray(new TypedArrayFactory(8));

      ModeMessageMapper modeMessageMapper2 = new ModeMessageMapper(sequence, 1);
      linkMessages = (LinkMessage[])
          Collection$_EL.stream(this.batch.dataRecords)
              .map(modeMessageMapper2)
              .filter(new MetricPredicate(18))
              .toArray(new TypedArrayFactory(11));

      SwitchableFunction switchableFunction2 = new SwitchableFunction(sequence, 12);
      cellSettings = (CellSettings[]) Collection$_EL.stream(this.batch.dataRecords)
                         .flatMap(switchableFunction2)
                         .toArray(new TypedArrayFactory(12));

      // The cap counts entries across the whole batch, not per record.
      long cellGroupLimit =
          ConnectivityFlagsAccessor.INSTANCE.getConfig().getRelayMetricsMaxCcPerPull();
      // A limit of zero or below means no cap and uses a different flatMap kind; with limit 5 and
      // three records yielding 3 entries each, the 9 entries are cut to the first 5 in stream
      // order.
      if (cellGroupLimit <= 0) {
        SwitchableFunction switchableFunction3 = new SwitchableFunction(sequence, 10);
        cellGroupConfig = (CellGroupConfig[]) Collection$_EL.stream(this.batch.dataRecords)
                              .flatMap(switchableFunction3)
                              .toArray(new TypedArrayFactory(6));
      } else {
        SwitchableFunction switchableFunction4 = new SwitchableFunction(sequence, 11);
        cellGroupConfig = (CellGroupConfig[]) Collection$_EL.stream(this.batch.dataRecords)
                              .flatMap(switchableFunction4)
                              .limit(cellGroupLimit)
                              .toArray(new TypedArrayFactory(7));
      }

      CellTimingInfoMapper cellInfoMapper2 = new CellTimingInfoMapper(sequence);
      timingInfos = (CellTimingInfo[]) Collection$_EL.stream(this.batch.dataRecords)
                        .map(cellInfoMapper2)
                        .filter(new MetricPredicate(15))
                        .toArray(new TypedArrayFactory(9));
    }

    ConnectivityFlagsAccessor flags = ConnectivityFlagsAccessor.INSTANCE;
    // SMS and power data is captured only in this phase; otherwise those arrays stay empty.
    if (flags.getConfig().isRelayMetricsCpPhase4Enabled()) {
      SwitchableFunction switchableFunction1 = new SwitchableFunction(sequence, 7);
      smsMetrics = (SmsSettings[]) Collection$_EL.stream(this.batch.dataRecords)
                       .map(switchableFunction1)
                       .filter(new MetricPredicate(14))
                       .toArray(new TypedArrayFactory(3));

      SwitchableFunction switchableFunction2 = new SwitchableFunction(sequence, 9);
      powerInfos = (PowerInfo[]) Collection$_EL.stream(this.batch.dataRecords)
                       .flatMap(switchableFunction2)
                       .toArray(new TypedArrayFactory(5));
    }

    RelayMetricsController controller_ = this.controller;

    // Rail metrics stay empty unless the AP phase 2 flag for the current mode is on, and every
    // sink treats empty as "no rail data".
    Optional railMetricsOptional = Optional.empty();
    boolean satelliteModemEnabled = controller_.cpEnabled;
    // When cpEnabled is set, the DefaultEnable variant of each flag decides instead of the plain
    // one.
    boolean enabledFlag = satelliteModemEnabled
        ? flags.getConfig().isRelayMetricsApPhase2EnabledDefaultEnable()
        : flags.getConfig().isRelayMetricsApPhase2Enabled();
    if (enabledFlag) {
      railMetricsOptional = Optional.of(new RailMetricsConverter(sequence).buildResponse(this.clientData));
    }

    // When this is true, the statsd branch is skipped even if statsd logging is on, and the batch
    // goes to the atom cache.
    boolean useAtomCache = MetricsJitter.shouldReport();
    boolean statsdEnabled_ = flags.getConfig().isRelayMetricsLogToStatsd();

    // Direct statsd writes happen only while the shuffling atom cache is not in use.
    if (statsdEnabled_ && !useAtomCache) {
      ((LogApi) ((LogApi) RelayMetricsController.logger.atInfo())
          .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "writeMetrics", 441,
              "RelayMetricsController.java")).log("Writing to statsd, seq=%d", sequence);
      // dynamicMethod kind 5 gives a builder that is merged from config, so directlyWritten is set
      // on the builder's instance and not on config itself, which Nimbus later receives as built.
      MessageBuilder configBuilder = (MessageBuilder) config.dynamicMethod(5, null);
      configBuilder.mergeFrom(config);
      // The builder's instance must be mutable before its fields are set, hence copyOnWrite first.
      if (!configBuilder.instance.isMutable()) {
        configBuilder.copyOnWrite();
      }
      ConfigMessage3 configMessage = (ConfigMessage3) configBuilder.instance;
      DataCallStatsProtoDefaultInstance enumConverter = ConfigMessage3.enumConverter;
      configMessage.bitField |= 0x800000;
      configMessage.directlyWritten = true;
      StatsdWriter.writeCoreMetrics((ConfigMessage3) configBuilder.build(), networkMetrics, channelMetrics);
      // The extended and SMS/power writes happen only under the sequential flag; their arrays are
      // still empty if the matching capture flag was off.
      if (ConnectivityFlagsAccessor.isRelayMetricsLogPhase2AndAboveToStatsdSequential()) {
        railMetricsOptional.ifPresent(new LambdaConsumer(9));
        StatsdWriter.writeExtendedMetrics(mappedRecords, linkMessages, cellSettings, cellGroupConfig, timingInfos);
        StatsdWriter.writeSmsPowerMetrics(smsMetrics, powerInfos);
      }
    } else if (useAtomCache) {
      ((LogApi) ((LogApi) RelayMetricsController.logger.atInfo())
          .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "writeMetrics", 459,
              "RelayMetricsController.java")).log("Writing to atom cache, seq=%d", sequence);
      MessageBuilder pBuilder = Profile.DEFAULT_INSTANCE.createBuilder();
      if (!pBuilder.instance.isMutable()) {
        pBuilder.copyOnWrite();
      }
      Profile profileMsg = (Profile) pBuilder.instance;
      // Fails with a NullPointerException before a null config could be stored in the profile.
      config.getClass();
      profileMsg.config = config;
      profileMsg.bitField |= 0x1;
      // The core arrays always go into the profile; the extended and SMS/power arrays depend on
      // the two shuffled flags below.
      pBuilder.addAllNetworkSettings(Arrays.asList(networkMetrics));
      pBuilder.addAllChannelInfos(Arrays.asList(channelMetrics));
      if (flags.getConfig().isRelayMetricsLogPhase2ToStatsdShuffled()) {
        railMetricsOptional.ifPresent(new DispatchingConsumer2(pBuilder, 13));
        pBuilder.addAllMappedRecords(Arrays.asList(mappedRecords));
        pBuilder.addAllLinkMessages(Arrays.asList(linkMessages));
        pBuilder.addAllCellSettings(Arrays.asList(cellSettings));
        pBuilder.addAllCellGroupConfigs(Arrays.asList(cellGroupConfig));
        pBuilder.addAllTimingInfos(Arrays.asList(timingInfos));
      }

      if (ConnectivityFlagsAccessor.isRelayMetricsLogPhase4ToStatsdShuffled()) {
        pBuilder.addAllSmsSettings(Arrays.asList(smsMetrics));
        pBuilder.addAllPowerInfos(Arrays.asList(powerInfos));
      }

      // With a pending stats holder present, the profile builder is handed to it through the
      // controller; otherwise a RunnableByTask runs instead.
      controller_.writer.pendingStats.ifPresentOrElse(
          new DispatchingConsumer(controller_, pBuilder, 18), new RunnableByTask(14));
    }

    // Nimbus is decided independently of the statsd and atom cache branches, so a batch can reach
    // Nimbus as well as one of them.
    boolean ntnEnabled = satelliteModemEnabled
        ? flags.getConfig().isRelayMetricsLogToNimbusDefaultEnable()
        : flags.getConfig().isRelayMetricsLogToNimbus();
    if (ntnEnabled) {
      NtnResult ntnResultInComposite = this.nimbusConfig;
      ((LogApi) ((LogApi) RelayMetricsController.logger.atInfo())
          .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "writeMetrics", 500,
              "RelayMetricsController.java")).log("Writing to Nimbus");

      boolean includeExtended = satelliteModemEnabled
          ? flags.getConfig().isRelayMetricsLogPhase2ToNimbusDefaultEnable()
          : flags.getConfig().isRelayMetricsLogPhase2ToNimbus();
      // Chooses between the full write with every array and the core-only write below.
      if (includeExtended) {
        NimbusWriter nimbusWriter = controller_.writer.store;
        Context context = controller_.writer.context;
        Optional nimbusTarget = ntnResultInComposite.testCategory;
        // With the phase 4 Nimbus flag off, SMS and power data is replaced by empty arrays before
        // it reaches Nimbus.
        if (!ConnectivityFlagsAccessor.isRelayMetricsLogPhase4ToNimbus()) {
          smsMetrics = new SmsSettings[0];
        }
        if (!ConnectivityFlagsAccessor.isRelayMetricsLogPhase4ToNimbus()) {
          powerInfos = new PowerInfo[0];
        }
        // The SMS and power arrays here may have been replaced by empty arrays just above, while
        // the rail optional and the extended arrays go through as captured.
        nimbusWriter.write(context, nimbusTarget, config, networkMetrics, channelMetrics, railMetricsOptional,
            mappedRecords, smsMetrics, powerInfos, linkMessages, cellSettings, cellGroupConfig, timingInfos);
        // Returning here keeps the core-only write below from also running for the same batch.
        return;
      }
      // Core-only Nimbus write. Rail metrics and extended arrays are sent empty. SMS/power data is
      // still included when the phase 4 Nimbus flag is on.
      controller_.writer.store.write(controller_.writer.context, ntnResultInComposite.testCategory, config,
          networkMetrics, channelMetrics, Optional.empty(), new MappedRecord[0],
          !ConnectivityFlagsAccessor.isRelayMetricsLogPhase4ToNimbus() ? new SmsSettings[0] : smsMetrics,
          !ConnectivityFlagsAccessor.isRelayMetricsLogPhase4ToNimbus() ? new PowerInfo[0] : powerInfos,
          new LinkMessage[0], new CellSettings[0], new CellGroupConfig[0], new CellTimingInfo[0]);
    }
  }
}
