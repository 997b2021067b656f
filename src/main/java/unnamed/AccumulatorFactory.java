package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * The steps of the insight generators' and the insight report's streams, chosen by kind. The
 * flatMap kinds (10, 12, 14, 16, 18, 20) turn a config lookup's Optional into a stream, so a type
 * with no config drops out; the map kinds after them (11, 13, 15, 17, 19) read the config's
 * value. Kinds 3 to 6 read an insight: its category (3), the healthy type of a category (4), its
 * type's name for the report log (5) and its type (6).
 */
public final class AccumulatorFactory implements Function {
    private final int kind;

    public AccumulatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                // The category number is kept in the insight's retries field; an unknown number
                // becomes UNRECOGNIZED.
                InsightCategory category = InsightCategory.forNumber(((InsightEvent) obj).retries);
                return Stream.of(category == null ? InsightCategory.UNRECOGNIZED : category);
            case 4:
                // A category with no healthy type gives INSIGHT_TYPE_UNSPECIFIED, which the caller
                // filters out.
                ImmutableMap healthyTypes = DecisionGate.healthyInsightTypes;
                return healthyTypes.getOrDefault(obj, InsightType.INSIGHT_TYPE_UNSPECIFIED);
            case 5:
                return typeOf((InsightEvent) obj).name();
            case 6:
                return typeOf((InsightEvent) obj);
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
                return ((InsightSession) obj).third;
            default:
                return ((Optional) obj).stream();
        }
    }

    /** The insight's type; an unknown code is UNRECOGNIZED. */
    private static InsightType typeOf(InsightEvent insight) {
        InsightType type = InsightType.forNumber(insight.code);
        return type == null ? InsightType.UNRECOGNIZED : type;
    }
}
