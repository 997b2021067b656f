/*
 * Applies one ModemPssMetrics sample in a fixed order. It reads the previous service record from
 * the uploader's report, writes the new full record there, then writes either that record or a
 * diff against the previous one into metricsBuilder. The modem JSON string is then parsed with
 * Gson into a ModemMetrics2 through the setters in SatelliteMetrics.fieldMap and stored the same
 * way in the summary field. Each previous value must be read before the uploader report is
 * overwritten, and a failed or empty parse leaves both summary fields as they were.
 */
package unnamed;

import j$.util.Map$_EL;
import java.util.Optional;
import j$.util.function.Consumer$_CC;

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

import java.io.IOException;
import java.io.StringReader;
import java.util.Iterator;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Takes one ModemPssMetrics sample and writes it to two builders. The uploader's Report builder
 * always gets the full values. metricsBuilder gets either the same values or a copy diffed against
 * the previous ones, depending on FeatureFlags6. Modem JSON metrics follow the same pattern for
 * the config field.
 */
public final class SatelliteMetricsConsumer implements Consumer {
    /**
     * Only its uploader is used; the uploader's report builder holds the full values from the
     * previous accept call.
     */
    public final SatelliteMetricsAggregator aggregator;
    /**
     * Receives the service and summary fields, full or diffed; here it is only made mutable and
     * written, never read.
     */
    public final MessageBuilder metricsBuilder;

    public SatelliteMetricsConsumer(SatelliteMetricsAggregator satelliteMetricsAggregator, MessageBuilder messageBuilder) {
        this.aggregator = satelliteMetricsAggregator;
        this.metricsBuilder = messageBuilder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object object) {
        ServiceState3 build;
        ModemMetrics2 t;
        SatelliteMetrics satelliteMetrics = this.aggregator.uploader;
        ModemPssMetrics modemPssMetrics = (ModemPssMetrics) object;
        Report logs = (Report) satelliteMetrics.builder.message;
        // Mask 4 marks service as present; when it is clear, the all-default message is the
        // baseline. The previous value must be read here, before the full record overwrites it
        // below, because it is the base for the diff.
        if ((logs.bitField & 4) != 0) {
            // For example, bitField 5 has mask 4 set (5 & 4 = 4), so the stored service is the
            // baseline; bitField 1 gives 1 & 4 = 0 and the default instance.
            build = ((Report) satelliteMetrics.builder.message).service;
            if (build == null) {
                build = ServiceState3.DEFAULT_INSTANCE;
            }
        } else {
            build = ServiceState3.DEFAULT_INSTANCE;
        }
        LogRecord withInjectedLogSite = (LogRecord) ((LogRecord) SatelliteMetrics.logger.atInfo()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsConverter", "populatePssMetricsInfo", 361, "SatelliteMetricsConverter.java");
        boolean z = modemPssMetrics.isFirstMessageSent;
        Boolean valueOf = Boolean.valueOf(z);
        boolean z2 = modemPssMetrics.isFirstMessageAckReceived;
        Boolean valueOf2 = Boolean.valueOf(z2);
        int i = modemPssMetrics.sentMessageCount;
        Integer valueOf3 = Integer.valueOf(i);
        int i2 = modemPssMetrics.sentMessageAckCount;
        Integer valueOf4 = Integer.valueOf(i2);
        int i3 = modemPssMetrics.receivedMessageCount;
        Integer valueOf5 = Integer.valueOf(i3);
        long j = modemPssMetrics.firstMessageTotalTime;
        withInjectedLogSite.logWithArgs("PSS-NTN-Metrics:isFirstMessageSent = %b, isFirstMessageAckReceived = %b, sentMessageCount = %d, sentMessageAckCount = %d, receivedMessageCount = %d, firstMessageTotalTime = %d", valueOf, valueOf2, valueOf3, valueOf4, valueOf5, j);
        // A fresh builder from the default instance means no field carries over from an earlier
        // sample; each field below is written once.
        MessageBuilder builder = ServiceState3.DEFAULT_INSTANCE.newBuilder();
        // Mutability is checked before every write and builder.message is re-read afterwards, so
        // each write lands on whatever instance ensureMutable leaves in the builder.
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage t2 = builder.message;
        ServiceState3 pssMetrics = (ServiceState3) t2;
        // Each field also sets its presence bit, so zero or false values still count as set. Mask
        // 4 belongs to retryCount (the service type), set only when the number maps to a known type.
        pssMetrics.bitField |= 1;
        // The sample fields land in differently named message fields: isFirstMessageSent to
        // active, isFirstMessageAckReceived to enabled, sentMessageCount to errorCode,
        // sentMessageAckCount to sequence, receivedMessageCount to slot and firstMessageTotalTime
        // to timeoutMillis.
        pssMetrics.active = z;
        if (!t2.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage t3 = builder.message;
        ServiceState3 pssMetrics2 = (ServiceState3) t3;
        pssMetrics2.bitField |= 2;
        pssMetrics2.enabled = z2;
        if (!t3.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage t4 = builder.message;
        ServiceState3 pssMetrics3 = (ServiceState3) t4;
        pssMetrics3.bitField |= 8;
        pssMetrics3.errorCode = i;
        if (!t4.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage t5 = builder.message;
        ServiceState3 pssMetrics4 = (ServiceState3) t5;
        pssMetrics4.bitField |= 16;
        pssMetrics4.sequence = i2;
        if (!t5.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage t6 = builder.message;
        ServiceState3 pssMetrics5 = (ServiceState3) t6;
        pssMetrics5.bitField |= 32;
        pssMetrics5.slot = i3;
        if (!t6.isMutable()) {
            builder.ensureMutable();
        }
        ServiceState3 pssMetrics6 = (ServiceState3) builder.message;
        pssMetrics6.bitField |= 64;
        pssMetrics6.timeoutMillis = j;
        // ofNullable covers numbers that forNumber does not recognise; those leave retryCount unset
        // instead of failing.
        Optional optional = Optional.ofNullable(SessionType2.forNumber(modemPssMetrics.serviceType));
        DispatchingConsumer3 dispatchingConsumer3 = new DispatchingConsumer3(builder, 10);
        if (optional.isPresent()) {
            SessionType2 modemStatus = (SessionType2) optional.get();
            MessageBuilder statusBuilder = (MessageBuilder) dispatchingConsumer3.target;
            if (!statusBuilder.message.isMutable()) {
                statusBuilder.ensureMutable();
            }
            ServiceState3 pssMetrics7 = (ServiceState3) statusBuilder.message;
            pssMetrics7.retryCount = modemStatus.number;
            pssMetrics7.bitField |= 4;
        }
        MessageBuilder logsBuilder = satelliteMetrics.builder;
        // The full record goes to the uploader's report whatever the flag says.
        ServiceState3 build3 = (ServiceState3) builder.build();
        if (!logsBuilder.message.isMutable()) {
            logsBuilder.ensureMutable();
        }
        Report logs2 = (Report) logsBuilder.message;
        // getClass() throws NullPointerException on a null record before the field is assigned;
        // the same pattern guards each later assignment.
        build3.getClass();
        logs2.service = build3;
        // Setting mask 4 makes the next accept call read this record as its previous value.
        logs2.bitField |= 4;
        ModemMetrics2 messageType = null;
        ServiceState3 build2;
        // Flag on: metricsBuilder gets the full record. Flag off: a copy of it is passed through
        // every entry of latencyStatsMapping together with the previous record.
        if (FeatureFlags6.isEnabled()) {
            build2 = (ServiceState3) builder.build();
        } else {
            ServiceState3 build4 = (ServiceState3) builder.build();
            // creates a fresh builder for the message
            MessageBuilder diffBuilder = (MessageBuilder) build4.dynamicMethod(5, null);
            // Seeded with every current value before the mapping entries run; the stored result is
            // whatever the builder holds after the last entry.
            diffBuilder.mergeFromInstance(build4);
            Map$_EL.forEach(SatelliteMetricsMappings.latencyStatsMapping, new LookupDiff(build4, build, diffBuilder, 2));
            build2 = (ServiceState3) diffBuilder.build();
        }
        MessageBuilder target = this.metricsBuilder;
        if (!target.message.isMutable()) {
            target.ensureMutable();
        }
        Report logs3 = (Report) target.message;
        build2.getClass();
        logs3.service = build2;
        logs3.bitField |= 4;
        String str = modemPssMetrics.modemJson;
        Report logs4 = (Report) satelliteMetrics.builder.message;
        // The previous summary is read here, before it is replaced below; mask 1 clear or a null
        // field falls back to the default instance.
        ModemMetrics2 modemMetrics2 = ((logs4.bitField & 1) == 0 || (t = logs4.summary) == null) ? ModemMetrics2.DEFAULT_INSTANCE : t;
        ModemMetrics2 defaultInstanceForType = ModemMetrics2.DEFAULT_INSTANCE;
        MessageBuilder builder2 = defaultInstanceForType.newBuilder();
        converted:
        {
            // A null JSON string skips parsing; builder2 stays equal to the default, so neither
            // summary field changes and messageType stays null.
            if (str != null) {
                ((LogRecord) ((LogRecord) SatelliteMetrics.logger.atInfo()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsConverter", "populateModemMetricsInfo", 407, "SatelliteMetricsConverter.java")).logWithArg("Modem-NTN-Metrics: %s", str);
                Gson jsonDecoder = new Gson();
                try {
                    TypeToken typeDescriptor = TypeToken.get(JsonObject.class);
                    StringReader reader = new StringReader(str);
                    JsonReader jsonReader = new JsonReader(reader);
                    jsonReader.setStrictness(Strictness.LEGACY_STRICT);
                    Object parsed = jsonDecoder.fromJson(jsonReader, typeDescriptor);
                    // Gson returns null for an empty string; the trailing-content check is then
                    // skipped.
                    if (parsed != null) {
                        // the whole document must have been read
                        try {
                            // Anything after the first value, such as a stray word following the
                            // closing brace, is rejected as a syntax error rather than ignored.
                            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                                throw new JsonSyntaxException("JSON document was not fully consumed.");
                            }
                        } catch (MalformedJsonException e) {
                            throw new JsonSyntaxException(e);
                        } catch (IOException e) {
                            throw new JsonIOException(e);
                        }
                    }
                    // With a null parse result, jsonMap.asMap() throws NullPointerException on the
                    // first fieldMap entry, and the catch below handles it like a parse error.
                    JsonObject jsonMap = (JsonObject) parsed;
                    ImmutableMap fieldMap = SatelliteMetrics.fieldMap;
                    Iterator iterator = fieldMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        // Only keys defined in fieldMap are read; extra JSON keys are ignored and
                        // missing ones leave their field at its default.
                        String key = (String) ((Map.Entry) iterator.next()).getKey();
                        Map members = jsonMap.asMap();
                        // getAsInt also parses numeric strings, so a value given as the string 7
                        // sets 7, while a non-numeric string or a nested object throws and aborts
                        // the whole parse.
                        if (members.containsKey(key)) {
                            ((BiConsumer) fieldMap.getOrDefault(key, new EventSetter(13))).accept(builder2, ((JsonElement) members.get(key)).getAsInt());
                        }
                    }
                } catch (RuntimeException e) {
                    // Gson's JsonSyntaxException and JsonIOException are RuntimeExceptions, so
                    // they end here too; breaking out of the labelled block discards any values
                    // already set in builder2 and leaves both summary fields as they were.
                    ErrorLogger.logError(SatelliteMetrics.logger.atSevere(), "[SatelliteMetrics] Error parsing JSON to protobuf", "com/google/android/apps/scone/perfstats/SatelliteMetricsConverter", "populateModemMetricsInfo", '\u01a5', "SatelliteMetricsConverter.java", e);
                    break converted;
                }
            }
            // A result equal to the default instance stores nothing, so an object with no
            // recognised keys leaves both reports unchanged.
            if (!((ModemMetrics2) builder2.build()).equals(defaultInstanceForType)) {
                MessageBuilder logsBuilder2 = satelliteMetrics.builder;
                ModemMetrics2 build6 = (ModemMetrics2) builder2.build();
                if (!logsBuilder2.message.isMutable()) {
                    logsBuilder2.ensureMutable();
                }
                Report logs5 = (Report) logsBuilder2.message;
                build6.getClass();
                logs5.summary = build6;
                logs5.bitField |= 1;
                if (FeatureFlags6.isEnabled()) {
                    messageType = (ModemMetrics2) builder2.build();
                } else {
                    ModemMetrics2 build7 = (ModemMetrics2) builder2.build();
                    MessageBuilder builder3 = (MessageBuilder) build7.dynamicMethod(5, null);
                    builder3.mergeFromInstance(build7);
                    // Same diffing as the service record, but over telephonyStatsMapping and
                    // against the previous summary read above.
                    Map$_EL.forEach(SatelliteMetricsMappings.telephonyStatsMapping, new LookupDiff(build7, modemMetrics2, builder3, 3));
                    messageType = (ModemMetrics2) builder3.build();
                }
            }
        }
        // messageType is null when there was no JSON, parsing failed or nothing was recognised;
        // metricsBuilder's summary then keeps its earlier value.
        if (messageType != null) {
            if (!target.message.isMutable()) {
                target.ensureMutable();
            }
            Report logs6 = (Report) target.message;
            logs6.summary = messageType;
            logs6.bitField |= 1;
        }
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // Uses the library's default andThen: this consumer runs first, then the given one.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
