package unnamed;

/**
 * The log text of a call stats request (audio, drop and failure stats): the request's name and
 * subId come as prefix and subId, then its time window in seconds, its category and type names,
 * and its two request-specific enum names (granularity or reason, breakdown level or grouping).
 * The labels are the audio and drop requests' field names (judgement: one shared text serves all
 * three requests).
 */
public final class StatsRequestFormatter {
    private StatsRequestFormatter() {
    }

    public static String formatRequest(String levelName, String granularityName, String typeName,
            String categoryName, long endSeconds, StringBuilder builder, long startSeconds,
            int subId, String prefix) {
        builder.append(prefix);
        builder.append(subId);
        builder.append(", startTime=");
        builder.append(startSeconds);
        builder.append(", endTime=");
        builder.append(endSeconds);
        builder.append(", category=");
        builder.append(categoryName);
        builder.append(", callType=");
        builder.append(typeName);
        builder.append(", granularity=");
        builder.append(granularityName);
        builder.append(", breakdownLevel=");
        builder.append(levelName);
        builder.append("}");
        return builder.toString();
    }
}
