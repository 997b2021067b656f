/*
 * Converts one ModemPssMetrics into two protobuf sub-messages: a service state built from its
 * counters and a modem summary parsed from its JSON string. Each message is written twice. The
 * converter's stored builder always receives the full values, while the report passed in receives
 * either those same values or an adjusted copy, depending on the cumulative-metrics flag. The
 * values stored by the previous call are read before they are overwritten, because the adjusted
 * copy is built against them.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import j$.util.Map$_EL;
import java.util.Optional;
import j$.util.function.Consumer$_CC;

import java.io.IOException;
import java.io.StringReader;
import java.util.Iterator;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Applied to a present ModemPssMetrics. It writes the service message and, when not all default, the
 * modem summary into both the converter's stored report and the report built by this call.
 */
public final class SatelliteMetricsPopulator implements Consumer {

  public final SatelliteMetricsAggregator aggregator;
  public final MessageBuilder metricsBuilder;

  public SatelliteMetricsPopulator(
      SatelliteMetricsAggregator aggregator, MessageBuilder metricsBuilder) {
    this.aggregator = aggregator;
    this.metricsBuilder = metricsBuilder;
  }

  @Override
  public final void accept(Object o) {
    ModemPssMetrics metrics = (ModemPssMetrics) o;
    SatelliteMetrics converter = this.aggregator.uploader;
    // Convert ModemMetrics to Service Message
    Report storedReport = (Report) converter.builder.b;
    ServiceState3 existingService;
    // Bit 4 marks service as present; when it is unset or null the default instance is the
    // baseline, so on a first run the copy below is built against defaults.
    if ((storedReport.bitField & 4) != 0) {
      existingService = storedReport.service;
      if (existingService == null) {
        existingService = ServiceState3.DEFAULT_INSTANCE;
      }
    } else {
      existingService = ServiceState3.DEFAULT_INSTANCE;
    }
    SatelliteMetricsConverter.logger
        .atInfo()
        .at(
            "com/google/android/apps/scone/perfstats/SatelliteMetricsConverter",
            "populatePssMetricsInfo",
            359,
            "SatelliteMetricsConverter.java")
        .log(
            "PSS-NTN-Metrics:isFirstMessageSent = %b, isFirstMessageAckReceived = %b,"
                + " sentMessageCount = %d, sentMessageAckCount = %d, receivedMessageCount = %d,"
                + " firstMessageTotalTime = %d",
            metrics.isFirstMessageSent,
            metrics.isFirstMessageAckReceived,
            metrics.sentMessageCount,
            metrics.sentMessageAckCount,
            metrics.receivedMessageCount,
            metrics.firstMessageTotalTime);
    // Fields are written on the builder's message, which is copied first when it is not mutable
    MessageBuilder pssStatsBuilder = ServiceState3.DEFAULT_INSTANCE.newBuilder();
    if (!pssStatsBuilder.message.isMutable()) {
      pssStatsBuilder.copyOnWrite();
    }
    ServiceState3 pssStats = (ServiceState3) pssStatsBuilder.message;
    // Each field is paired with its presence bit: 1 active, 2 enabled, 8 errorCode, 0x10 sequence,
    // 0x20 slot, 0x40 timeoutMillis.
    pssStats.bitField |= 1;
    pssStats.active = metrics.isFirstMessageSent;
    if (!pssStatsBuilder.message.isMutable()) {
      pssStatsBuilder.copyOnWrite();
    }
    // Re-read after each possible copyOnWrite so writes never land on a message the builder has
    // replaced.
    pssStats = (ServiceState3) pssStatsBuilder.message;
    pssStats.bitField |= 2;
    pssStats.enabled = metrics.isFirstMessageAckReceived;
    if (!pssStatsBuilder.message.isMutable()) {
      pssStatsBuilder.copyOnWrite();
    }
    pssStats = (ServiceState3) pssStatsBuilder.message;
    pssStats.bitField |= 8;
    pssStats.errorCode = metrics.sentMessageCount;
    if (!pssStatsBuilder.message.isMutable()) {
      pssStatsBuilder.copyOnWrite();
    }
    pssStats = (ServiceState3) pssStatsBuilder.message;
    pssStats.bitField |= 0x10;
    pssStats.sequence = metrics.sentMessageAckCount;
    if (!pssStatsBuilder.message.isMutable()) {
      pssStatsBuilder.copyOnWrite();
    }
    pssStats = (ServiceState3) pssStatsBuilder.message;
    pssStats.bitField |= 0x20;
    pssStats.slot = metrics.receivedMessageCount;
    if (!pssStatsBuilder.message.isMutable()) {
      pssStatsBuilder.copyOnWrite();
    }
    pssStats = (ServiceState3) pssStatsBuilder.message;
    pssStats.bitField |= 0x40;
    pssStats.timeoutMillis = metrics.firstMessageTotalTime;
    // An unrecognised serviceType gives null from forNumber, and the enum field is then left
    // unset.
    Optional.ofNullable(SessionType2.forNumber(metrics.serviceType))
        .ifPresent(new PhenotypeUpdateConsumer(pssStatsBuilder, 3));

    // Set service field in Report Message
    MessageBuilder storedBuilder = converter.builder;
    ServiceState3 pssMessage = (ServiceState3) pssStatsBuilder.build();
    if (!storedBuilder.message.isMutable()) {
      storedBuilder.copyOnWrite();
    }
    Report storedReportMessage = (Report) storedBuilder.message;
    // The stored report always keeps the full new service message, whichever branch below is taken
    // for the outgoing report.
    storedReportMessage.service = pssMessage;
    storedReportMessage.bitField |= 4;
    ServiceState3 pssMessage3;
    if (ConnectivityFlagsAccessor.isEnableSatelliteCumulativeMetrics()) {
      pssMessage3 = (ServiceState3) pssStatsBuilder.build();
    } else {
      ProtoMessage builtService = (ServiceState3) pssStatsBuilder.build();
      MessageBuilder pssMessageBuilder =
          (MessageBuilder) builtService.newBuilderForType(5, null);
      pssMessageBuilder.mergeFrom(builtService);
      Map$_EL.forEach(
          SatelliteMetricsMappings.latencyStatsMapping,
          new LookupDiff(builtService, existingService, pssMessageBuilder, 2));
      pssMessage3 = (ServiceState3) pssMessageBuilder.build();
    }
    MessageBuilder reportBuilder = this.metricsBuilder;
    if (!reportBuilder.message.isMutable()) {
      reportBuilder.copyOnWrite();
    }
    Report report = (Report) reportBuilder.message;
    // Both branches set service and bit 4, so the report always carries a service message from
    // this call.
    report.service = pssMessage3;
    report.bitField |= 4;
    // Convert Modem Metrics to Modem Summary Message
    String serializedModemMetricsInJson = metrics.modemJson;
    Report storedSummaryReport = (Report) converter.builder.b;
    ModemMetrics2 existingModemSummary;
    if ((storedSummaryReport.bitField & 1) != 0) {
      existingModemSummary = storedSummaryReport.summary;
      if (existingModemSummary == null) {
        existingModemSummary = ModemMetrics2.DEFAULT_INSTANCE;
      }
    } else {
      existingModemSummary = ModemMetrics2.DEFAULT_INSTANCE;
    }
    ModemMetrics2 modemMetrics2 = null;
    ProtoMessage defaultModemSummary = ModemMetrics2.DEFAULT_INSTANCE;
    MessageBuilder modemMessageBuilder = defaultModemSummary.newBuilder();
    populateModemMetrics:
    {
      // A null JSON string skips parsing; the builder stays default, so the check below writes no
      // summary.
      if (serializedModemMetricsInJson != null) {
        SatelliteMetricsConverter.logger
            .atInfo()
            .at(
                "com/google/android/apps/scone/perfstats/SatelliteMetricsConverter",
                "populateModemMetricsInfo",
                405,
                "SatelliteMetricsConverter.java")
            .log("Modem-NTN-Metrics: %s", serializedModemMetricsInJson);
        Gson jsonDecoder = new Gson();
        try {
          TypeToken typeRef = TypeToken.get(JsonObject.class);
          StringReader stringReader = new StringReader(serializedModemMetricsInJson);
          JsonReader jsonReader = new JsonReader(stringReader);
          // LEGACY_STRICT governs how strictly the text is parsed, and anything left after the
          // first value throws JsonSyntaxException, which the RuntimeException handler below
          // catches.
          jsonReader.setStrictness(Strictness.LEGACY_STRICT);
          Object parsed = jsonDecoder.fromJson(jsonReader, typeRef);
          if (parsed != null) {
            try {
              if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("JSON document was not fully consumed.");
              }
            } catch (MalformedJsonException formatException) {
              throw new JsonSyntaxException(formatException);
            } catch (IOException ioException) {
              throw new JsonIOException(ioException);
            }
          }
          JsonObject jsonMetrics = (JsonObject) parsed;
          ImmutableMap modemMetricNameToFunctionMap = SatelliteMetricsConverter.metricNames;
          Iterator iterator = modemMetricNameToFunctionMap.entrySet().iterator();
          // Only keys of metricNames are looked up; for example {"k": 3} with k among them calls
          // k's BiConsumer with the builder and 3, and other JSON keys are ignored.
          while (iterator.hasNext()) {
            String metricName = (String) ((Map.Entry) iterator.next()).getKey();
            Map members = jsonMetrics.asMap();
            if (members.containsKey(metricName)) {
              ((BiConsumer)
                      modemMetricNameToFunctionMap.getOrDefault(
                          metricName, new ModemDurationUpdater(8)))
                  .accept(modemMessageBuilder, ((JsonElement) members.get(metricName)).getAsInt());
            }
          }
        } catch (RuntimeException e) {
          SupportUtils.logError(
              SatelliteMetricsConverter.logger.atSevere(),
              "[SatelliteMetrics] Error parsing JSON to protobuf",
              "com/google/android/apps/scone/perfstats/SatelliteMetricsConverter",
              "populateModemMetricsInfo",
              (char) 419,
              "SatelliteMetricsConverter.java",
              e);
          // Leaving the block keeps modemMetrics2 null, so neither the stored nor the outgoing
          // report gets a summary, and fields already set on the builder are dropped.
          break populateModemMetrics;
        }
      }
      // An all-default result, such as JSON holding none of the known names, writes no summary
      // anywhere.
      if (!((ModemMetrics2) modemMessageBuilder.build()).equals(defaultModemSummary)) {
        MessageBuilder storedSummaryBuilder = converter.builder;
        ModemMetrics2 modemSummary = (ModemMetrics2) modemMessageBuilder.build();
        if (!storedSummaryBuilder.message.isMutable()) {
          storedSummaryBuilder.copyOnWrite();
        }
        Report storedSummaryMessage = (Report) storedSummaryBuilder.message;
        storedSummaryMessage.summary = modemSummary;
        storedSummaryMessage.bitField |= 1;
        // The same split as for the service message, using telephonyStatsMapping and the
        // previously stored summary.
        if (ConnectivityFlagsAccessor.isEnableSatelliteCumulativeMetrics()) {
          modemMetrics2 = (ModemMetrics2) modemMessageBuilder.build();
        } else {
          ProtoMessage builtSummary = (ModemMetrics2) modemMessageBuilder.build();
          MessageBuilder messageBuilder =
              (MessageBuilder) builtSummary.newBuilderForType(5, null);
          messageBuilder.mergeFrom(builtSummary);
          Map$_EL.forEach(
              SatelliteMetricsMappings.telephonyStatsMapping,
              new LookupDiff(builtSummary, existingModemSummary, messageBuilder, 3));
          modemMetrics2 = (ModemMetrics2) messageBuilder.build();
        }
      }
    }
    // The outgoing summary and its bit 1 are set only when a non-default summary was built.
    if (modemMetrics2 != null) {
      if (!reportBuilder.message.isMutable()) {
        reportBuilder.copyOnWrite();
      }
      Report summaryReport = (Report) reportBuilder.message;
      summaryReport.summary = modemMetrics2;
      summaryReport.bitField |= 1;
    }
  }

  /**
   * Runs this consumer first and then after, the same order as Consumer.andThen.
   */
  public final Consumer andThen(Consumer after) {
    return Consumer$_CC.$default$andThen(this, after);
  }
}
