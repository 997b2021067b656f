/*
 * One Function class standing in for many small functions: the int kind chosen at construction
 * picks the branch of apply, and delegate holds whatever that branch captured, an Instant, a Map,
 * an InsightQuery, a CbrsFactory, an InsightConfigLoaderImpl or a Kotlin Function1. The input must
 * fit the kind, or the casts throw ClassCastException. Kinds outside 0 to 19 fall into the default
 * branch, and andThen and compose behave the same for every kind.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;
import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;
import kotlin.jvm.functions.Function1;

public final class TaggedFunction implements Function {
    private final int kind;
    /**
     * Its runtime type depends on kind, so code reading this public field must know which kind
     * built the function.
     */
    public final Object delegate;

    /**
     * Nothing checks that kind and delegate agree; a mismatch surfaces only when apply casts.
     */
    public TaggedFunction(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Every branch, default included, hands off to the shared Function$_CC default, so chaining
     * ignores kind.
     */
    @Override
    public final Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            case 10:
                return Function$_CC.$default$andThen(this, function);
            case 11:
                return Function$_CC.$default$andThen(this, function);
            case 12:
                return Function$_CC.$default$andThen(this, function);
            case 13:
                return Function$_CC.$default$andThen(this, function);
            case 14:
                return Function$_CC.$default$andThen(this, function);
            case 15:
                return Function$_CC.$default$andThen(this, function);
            case 16:
                return Function$_CC.$default$andThen(this, function);
            case 17:
                return Function$_CC.$default$andThen(this, function);
            case 18:
                return Function$_CC.$default$andThen(this, function);
            case 19:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Caps the record's airplaneModeEnabledDuration by the time from the captured start
            // Instant to the record's eventTime. Example: start 10:00, eventTime 10:30 and a
            // 45-minute duration give 30 minutes; an eventTime before start gives zero.
            case 0:
                Duration duration = ((PersonalisedDataStatsEntity) obj).airplaneModeEnabledDuration;
                Instant instant = ((PersonalisedDataStatsEntity) obj).eventTime;
                return DataStatusReportGenerator.boundedDuration(duration, (Instant) this.delegate, instant);
            // Looks up a String key in the captured map; a missing key gives null, and a non-Byte
            // value makes the cast throw.
            case 1:
                return (Byte) ((Map) this.delegate).get((String) obj);
            // Roles flip here: the input is the InsightGenerator and the captured delegate is the
            // query it runs.
            case 2:
                return ((InsightGenerator) obj).generateInsights((InsightQuery) this.delegate);
            // Maps the event code to an InsightType, with unknown codes as UNRECOGNIZED, and looks
            // up its config through the CbrsFactory's service. A found config's second field
            // becomes an ImportanceLevel, itself falling back to UNRECOGNIZED, so the rebuilt
            // Optional is never empty; only a missing config yields IMPORTANCE_LEVEL_UNSPECIFIED.
            case 3:
                int insightCode = ((InsightEvent) obj).code;
                InsightType insightType = InsightType.forNumber(insightCode);
                if (insightType == null) {
                    insightType = InsightType.UNRECOGNIZED;
                }
                Optional config = ((InsightConfigLoaderImpl) ((CbrsFactory) this.delegate).service).findConfig(insightType);
                // The same config variable is reused, so after this block it holds the level
                // rather than the config.
                if (true == config.isPresent()) {
                    int levelNumber = ((InsightSession) config.get()).second;
                    ImportanceLevel importanceLevel = ImportanceLevel.forNumber(levelNumber);
                    if (importanceLevel == null) {
                        importanceLevel = ImportanceLevel.UNRECOGNIZED;
                    }
                    config = Optional.ofNullable(importanceLevel);
                }
                return (ImportanceLevel) config.orElse(ImportanceLevel.IMPORTANCE_LEVEL_UNSPECIFIED);
            // Same lookup as kind 3, but the result is the config's third field as an Integer.
            // Example: a config whose third is 5 gives 5, and no config gives Integer.MIN_VALUE,
            // which no present value can be below.
            case 4:
                int eventCode = ((InsightEvent) obj).code;
                InsightType eventType = InsightType.forNumber(eventCode);
                if (eventType == null) {
                    eventType = InsightType.UNRECOGNIZED;
                }
                Optional eventConfig = ((InsightConfigLoaderImpl) ((CbrsFactory) this.delegate).service).findConfig(eventType);
                // An empty Optional passes through the ternary unchanged, leaving orElse to supply
                // the fallback.
                return (Integer) (true == eventConfig.isPresent() ? Optional.ofNullable(Integer.valueOf(((InsightSession) eventConfig.get()).third)) : eventConfig).orElse(Integer.MIN_VALUE);
            // Kinds 5 through 17 all return the Optional from findConfig on the captured loader
            // for an InsightType input; only the kind number differs.
            case 5:
                return ((InsightConfigLoaderImpl) this.delegate).findConfig((InsightType) obj);
            case 6:
                return ((InsightConfigLoaderImpl) this.delegate).findConfig((InsightType) obj);
            case 7:
                return ((InsightConfigLoaderImpl) this.delegate).findConfig((InsightType) obj);
            case 8:
                return ((InsightConfigLoaderImpl) this.delegate).findConfig((InsightType) obj);
            case 9:
                return ((InsightConfigLoaderImpl) this.delegate).findConfig((InsightType) obj);
            case 10:
                return ((InsightConfigLoaderImpl) this.delegate).findConfig((InsightType) obj);
            case 11:
                return ((InsightConfigLoaderImpl) this.delegate).findConfig((InsightType) obj);
            case 12:
                return ((InsightConfigLoaderImpl) this.delegate).findConfig((InsightType) obj);
            case 13:
                return ((InsightConfigLoaderImpl) this.delegate).findConfig((InsightType) obj);
            case 14:
                return ((InsightConfigLoaderImpl) this.delegate).findConfig((InsightType) obj);
            case 15:
                return ((InsightConfigLoaderImpl) this.delegate).findConfig((InsightType) obj);
            case 16:
                return ((InsightConfigLoaderImpl) this.delegate).findConfig((InsightType) obj);
            case 17:
                return ((InsightConfigLoaderImpl) this.delegate).findConfig((InsightType) obj);
            case 18:
                // Kinds 18, 19 and default all pass the input to the Kotlin function unchanged.
                return ((Function1) this.delegate).invoke(obj);
            case 19:
                return ((Function1) this.delegate).invoke(obj);
            default:
                return ((Function1) this.delegate).invoke(obj);
        }
    }

    /**
     * As with andThen, every branch uses the shared Function$_CC default.
     */
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            case 10:
                return Function$_CC.$default$compose(this, function);
            case 11:
                return Function$_CC.$default$compose(this, function);
            case 12:
                return Function$_CC.$default$compose(this, function);
            case 13:
                return Function$_CC.$default$compose(this, function);
            case 14:
                return Function$_CC.$default$compose(this, function);
            case 15:
                return Function$_CC.$default$compose(this, function);
            case 16:
                return Function$_CC.$default$compose(this, function);
            case 17:
                return Function$_CC.$default$compose(this, function);
            case 18:
                return Function$_CC.$default$compose(this, function);
            case 19:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
