/*
 * Samples requests against a config built from SamplerSettings. It reuses a decision cached per
 * config hash until that decision expires, and otherwise asks the sampling service through
 * ClearcutSamplerApi. decide reads the shared static cache under its lock, builds an asynchronous
 * call that needs the sampling feature, then maps the service result and the decision through the
 * mapper classes. buildLogEvent turns the same config, plus the age of any cached decision, into a
 * LogEvent whose sampler type is derived from config.a. Because the cache is static, every
 * ConfigSampler with an equal config hash shares its entries.
 */
package unnamed;

import com.google.android.gms.clearcut.sampler.SamplerConfigParcelable;
import com.google.android.gms.clearcut.sampler.SamplerDecisionParcelable;
import com.google.android.gms.common.Feature;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import java.util.WeakHashMap;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Decides whether the request should be allowed using the specified
 * sample rate.
 */
public final class ConfigSampler extends Sampler {
    /**
     * Keyed by the boxed config.hashCode(); every access in this class locks the map itself.
     */
    public static final WeakHashMap decisionCache;
    public final SamplerConfigParcelable config;

    private final ClearcutSamplerApi clearcutLogger;

    public ConfigSampler(int sampleRate, SamplerSettings settings, ClearcutSamplerApi logger) {
        // Non-positive period settings take defaults: minPeriodDays 0 gives 35, and maxPeriodDays
        // 0 then copies the minimum, so (0, 0) becomes (35, 35) and (20, 0) becomes (20, 20).
        final int min_sample_rate = settings.minPeriodDays <= 0 ? 35 : settings.minPeriodDays;
        final int max_sample_rate = settings.maxPeriodDays <= 0 ? min_sample_rate : settings.maxPeriodDays;

        // The first argument is the sample rate minus 2, so 6 becomes 4.
        this.config = new SamplerConfigParcelable(
                sampleRate - 2,
                settings.samplingRate,
                min_sample_rate,
                max_sample_rate,
                settings.options);
        this.clearcutLogger = logger;
    }

    @Override
    public final ListenableFuture decide(SamplingRequest req) {
        SamplerConfigParcelable config = this.config;
        // A non-positive config.b rejects at once, without touching the cache or the service.
        if (config.b <= 0.0D) {
            return FutureUtils2.immediateFuture(SamplingDecision.REJECTED);
        }

        Instant backoff_end = req.requestTime;
        SamplerDecisionParcelable decision = null;

        /* Try to get cached decision(s) for this config. */
        WeakHashMap decisions = decisionCache;
        synchronized (decisions) {
            // This method only reads the cache; a miss or an expired entry leads to a service
            // call.
            decision = (SamplerDecisionParcelable) decisions.get(config.hashCode());
        }

        /* Use the cached decision until it expires; otherwise ask the sampling service. */
        ListenableFuture decisionFuture;
        // The cached entry is used only while the request time is strictly before decision.a(); at
        // or after that instant the service is asked again.
        if (decision != null && backoff_end.isBefore(decision.a())) {
            decisionFuture = FutureUtils2.immediateFuture(decision.a);
        } else {
            GoogleApi api = clearcutLogger;
            SamplerConfigParcelable requestConfig = this.config;
            CsvParserConfig callBuilder = new CsvParserConfig((byte[]) null);

            callBuilder.locale = new Feature[]{ClearcutFeatures.samplingFeature};
            callBuilder.disable();
            callBuilder.value = new hgd(requestConfig, 2);

            // The callback is attached to the raw service future, and the mapped future is built
            // from the same future, so both see the service result.
            ListenableFuture serviceFuture = SconeUtil.wrapTask(api.g(callBuilder.build()));
            FutureUtils2.addCallback(serviceFuture, new SwitchAsyncCallback(this, 14), DirectExecutor.INSTANCE);
            decisionFuture = FutureTransforms.transform(serviceFuture, new ParisResultMapper(16), DirectExecutor.INSTANCE);
        }

        /* Map the decision to a sampling result. */
        return FutureTransforms.transform(decisionFuture, new ConfigDecisionMapper(this), DirectExecutor.INSTANCE);
    }

    @Override
    public final LogEvent buildLogEvent() {
        // Each field write follows one pattern: the builder is made mutable if needed, then a
        // presence bit and the field are set.
        MessageBuilder sampler_proto = ConfigSamplerInfo.DEFAULT_INSTANCE.createBuilder();
        /* Set sampling_rate field */
        {
            if (!sampler_proto.message.isMutable()) {
                sampler_proto.ensureMutable();
            }
            SamplerConfigParcelable config = this.config;
            ConfigSamplerInfo event = (ConfigSamplerInfo)sampler_proto.message;
            // Presence bits: 1 for samplingRate, 2 for minPeriodDays, 8 for maxPeriodDays; bit 4
            // is left for ageDays below.
            event.bitField |= 1;
            // Narrowed from double to float for the log.
            event.samplingRate = (float)config.b;

            if (!sampler_proto.message.isMutable()) {
                sampler_proto.ensureMutable();
            }
            int sampling_rate = config.c;
            ConfigSamplerInfo event2 = (ConfigSamplerInfo)sampler_proto.message;
            event2.bitField |= 2;
            event2.minPeriodDays = sampling_rate;

            if (!sampler_proto.message.isMutable()) {
                sampler_proto.ensureMutable();
            }
            int range = config.d;
            ConfigSamplerInfo event3 = (ConfigSamplerInfo)sampler_proto.message;
            event3.bitField |= 8;
            event3.maxPeriodDays = range;
        }

        /* Try to get cached decision(s) for this config. */
        {
            final WeakHashMap decisions = decisionCache;
            SamplerDecisionParcelable decision = null;
            synchronized (decisions) {
                // Same cache lookup as decide; without a cached decision, ageDays stays unset.
                decision = (SamplerDecisionParcelable) decisions.get(config.hashCode());
            }
            if (decision != null) {

                /* Days since the period of the cached decision began. */
                SamplerConfigParcelable config = this.config;

                final Instant synced_date = decision.a().minus(Duration.ofDays(config.c));
                // Example: with decision.a() 10 days ahead and config.c at 35, the period start is
                // 25 days ago, so age is 25. ChronoUnit.DAYS.between counts whole days, and
                // castToInt narrows the count to int.
                int age = FutureUtils2.castToInt(ChronoUnit.DAYS.between(synced_date, Instant.now()));

                if (!sampler_proto.message.isMutable()) {
                    sampler_proto.ensureMutable();
                }
                int seconds = age;
                ConfigSamplerInfo event5 = (ConfigSamplerInfo)sampler_proto.message;
                event5.bitField |= 4;
                event5.ageDays = seconds;
            }
        }

        /* Map the config type to the sampler type; unmapped values fall back to 2. */
        int sampling_code = 0;
        {
            // The mapping adds 2 for 4..17 and for 100000..100006, so 5 gives 7 and 100003 gives
            // 100005. 0 maps straight to 2. 1, 2, 3 and any other value map to 0, which the
            // fallback below turns into 2.
            int configType = this.config.a;
            int sampling_val = 0;
            if (configType != 0) {
                switch (configType) {
                    case 4:
                        sampling_val = 6;
                        break;
                    case 5:
                        sampling_val = 7;
                        break;
                    case 6:
                        sampling_val = 8;
                        break;
                    case 7:
                        sampling_val = 9;
                        break;
                    case 8:
                        sampling_val = 10;
                        break;
                    case 9:
                        sampling_val = 11;
                        break;
                    case 10:
                        sampling_val = 12;
                        break;
                    case 11:
                        sampling_val = 13;
                        break;
                    case 12:
                        sampling_val = 14;
                        break;
                    case 13:
                        sampling_val = 15;
                        break;
                    case 14:
                        sampling_val = 16;
                        break;
                    case 15:
                        sampling_val = 17;
                        break;
                    case 16:
                        sampling_val = 18;
                        break;
                    case 17:
                        sampling_val = 19;
                        break;
                    default:
                        switch (configType) {
                            case 100000:
                                sampling_val = 100002;
                                break;
                            case 100001:
                                sampling_val = 100003;
                                break;
                            case 100002:
                                sampling_val = 100004;
                                break;
                            case 100003:
                                sampling_val = 100005;
                                break;
                            case 100004:
                                sampling_val = 100006;
                                break;
                            case 100005:
                                sampling_val = 100007;
                                break;
                            case 100006:
                                sampling_val = 100008;
                                break;
                            default:
                                sampling_val = 0;
                        }

                        break;
                }
            } else {
                sampling_val = 2;
            }

            // sampling_val is 0 only for unmapped types, which leaves sampling_code at 0 for the
            // fallback.
            if (sampling_val != 0) {
                sampling_code = sampling_val;
            }

            if (sampling_code == 0) {
                sampling_code = 2;
            }
        }

        /* Build log_event using sampler proto. */
        MessageBuilder logEvent = LogEvent.DEFAULT_INSTANCE.createBuilder();

        /* Set sampler type field. */
        if (!logEvent.message.isMutable()) {
            logEvent.ensureMutable();
        }
        LogEvent typedEvent = (LogEvent)logEvent.message;
        // Stored in proto form via BearerUtil.toProtoValue; presence bit 1 marks the sampler type.
        typedEvent.samplerType = BearerUtil.toProtoValue(sampling_code);
        typedEvent.bitField |= 1;

        /* Embed the sampler proto into clearcut log_event. */
        if (!logEvent.message.isMutable()) {
            logEvent.ensureMutable();
        }
        LogEvent embeddingEvent = (LogEvent)logEvent.message;
        ConfigSamplerInfo samplerInfo = (ConfigSamplerInfo)sampler_proto.build();
        // If build returned null, calling getClass throws NullPointerException before the value is
        // stored.
        samplerInfo.getClass();
        embeddingEvent.configSamplerInfo = samplerInfo;
        // Bit 2 marks the embedded config-sampler proto.
        embeddingEvent.bitField |= 2;

        return (LogEvent)logEvent.build();
    }

    static {
        // Created once when the class loads and shared by all instances.
        decisionCache = new WeakHashMap();
    }
}
