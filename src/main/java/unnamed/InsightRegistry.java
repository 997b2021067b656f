/*
 * Answers, for an InsightType, which categories and subcategories it covers. lookup wraps the
 * result of preferencesOf in a new registry on every call, with nothing cached. preferencesOf
 * picks one of two builders, call or mobileData. Each fills one category and its subcategory set
 * and leaves the other side as the shared empty set, so every result holds at most one category.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * The insight type table: each insight type with the categories and subcategories it answers.
 * The first commit holds no table, so the entries follow the type names: voice call types are
 * CALL and mobile data types MOBILE_DATA; drops are CALL_DROP, setup failures
 * CALL_SETUP_FAILURE, and both with the active outage and the per-RAT degradation are
 * CALL_FAILURES; audio quality types are AUDIO_ISSUE; no-connection, blocked-by-setting and outage
 * types are NO_CONNECTION, validation failures NO_INTERNET_ACCESS and the slow network
 * SLOW_DATA_SPEED; a health-OK type answers every subcategory of its category. Unspecified and
 * unknown types answer nothing.
 */
public final class InsightRegistry {
    /**
     * These are shared empty sets for the side a preference does not use; ImmutableSet cannot
     * change, so one instance can back every result.
     */
    private static final ImmutableSet<CallInsightSubcategory> NO_CALL = ImmutableSet.of();
    private static final ImmutableSet<MobileDataSubcategory> NO_DATA = ImmutableSet.of();

    public final InsightPreferences preferences;

    private InsightRegistry(InsightPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * A null type throws a NullPointerException at the switch in preferencesOf, as switching on a
     * null enum does.
     */
    public static InsightRegistry lookup(InsightType type) {
        return new InsightRegistry(preferencesOf(type));
    }

    /**
     * ImmutableSet.copyOf drops repeats and keeps first order. For example, call(CALL_DROP,
     * CALL_FAILURES) gives categories {CALL}, those two call subcategories, and no mobile data
     * subcategories.
     */
    private static InsightPreferences call(CallInsightSubcategory... subcategories) {
        return new InsightPreferences(
                ImmutableSet.of(InsightCategory.INSIGHT_CATEGORY_CALL), ImmutableSet.copyOf(subcategories), NO_DATA);
    }

    /**
     * The mirror of call: categories {MOBILE_DATA}, no call subcategories, and the given mobile
     * data subcategories.
     */
    private static InsightPreferences mobileData(MobileDataSubcategory... subcategories) {
        return new InsightPreferences(
                ImmutableSet.of(InsightCategory.INSIGHT_CATEGORY_MOBILE_DATA), NO_CALL, ImmutableSet.copyOf(subcategories));
    }

    /**
     * Cases that share a return fall through to it; any type not listed here reaches default.
     */
    private static InsightPreferences preferencesOf(InsightType type) {
        switch (type) {
            // The health-OK call type is the only call entry with all four subcategories, so it
            // sits under every call subcategory in this table.
            case INSIGHT_TYPE_VOICE_CALL_HEALTH_OK:
                return call(
                        CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_CALL_DROP,
                        CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_CALL_SETUP_FAILURE,
                        CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_CALL_FAILURES,
                        CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_AUDIO_ISSUE);
            case INSIGHT_TYPE_CALL_ACTIVE_VOICE_SERVICE_OUTAGE:
            case INSIGHT_TYPE_CALL_PERFORMANCE_DEGRADED_PER_RAT:
                return call(CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_CALL_FAILURES);
            // Every drop variant gives CALL_DROP plus the broader CALL_FAILURES, so each drop type
            // sits under both subcategories.
            case INSIGHT_TYPE_VOICE_CALL_DROPS_POOR_CELLULAR_SIGNAL_ENABLE_WFC_RECOMMENDED:
            case INSIGHT_TYPE_VOICE_CALL_DROPS_POOR_CELLULAR_SIGNAL_WFC_NOT_SUPPORTED:
            case INSIGHT_TYPE_VOICE_CALL_DROPS_GENERIC_FAILURE:
            case INSIGHT_TYPE_VOICE_CALL_DROPS_POOR_CELLULAR_SIGNAL:
                return call(
                        CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_CALL_DROP,
                        CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_CALL_FAILURES);
            // Setup failures likewise sit under both their own subcategory and CALL_FAILURES.
            case INSIGHT_TYPE_VOICE_CALL_SETUP_FAILURES_GENERIC_FAILURE:
                return call(
                        CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_CALL_SETUP_FAILURE,
                        CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_CALL_FAILURES);
            // Audio quality types carry AUDIO_ISSUE alone, without CALL_FAILURES.
            case INSIGHT_TYPE_VOICE_CALL_AUDIO_QUALITY_DEGRADED_POOR_CELLULAR_SIGNAL_ENABLE_WFC_RECOMMENDED:
            case INSIGHT_TYPE_VOICE_CALL_AUDIO_QUALITY_DEGRADED_POOR_CELLULAR_SIGNAL_WFC_NOT_SUPPORTED:
            case INSIGHT_TYPE_VOICE_CALL_AUDIO_QUALITY_DEGRADED_GENERIC_FAILURE:
            case INSIGHT_TYPE_VOICE_CALL_AUDIO_QUALITY_DEGRADED_POOR_CELLULAR_SIGNAL:
                return call(CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_AUDIO_ISSUE);
            // The mobile data counterpart of the health-OK entry, carrying all three data
            // subcategories.
            case INSIGHT_TYPE_MOBILE_DATA_HEALTH_OK:
                return mobileData(
                        MobileDataSubcategory.MOBILE_DATA_INSIGHT_SUBCATEGORY_NO_CONNECTION,
                        MobileDataSubcategory.MOBILE_DATA_INSIGHT_SUBCATEGORY_NO_INTERNET_ACCESS,
                        MobileDataSubcategory.MOBILE_DATA_INSIGHT_SUBCATEGORY_SLOW_DATA_SPEED);
            // Connection, setting-blocked and outage types all map to NO_CONNECTION only.
            case INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_INCORRECT_APN_SETTING_RECOVERABLE:
            case INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_INCORRECT_APN_SETTING_NOT_RECOVERABLE:
            case INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_POOR_CELLULAR_SIGNAL:
            case INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_GENERIC_FAILURE:
            case INSIGHT_TYPE_NO_MOBILE_DATA_CONNECTION_NO_SERVICE:
            case INSIGHT_TYPE_MOBILE_DATA_CONNECTION_BLOCKED_BY_USER_SETTING:
            case INSIGHT_TYPE_MOBILE_DATA_OUTAGE_RECENT:
            case INSIGHT_TYPE_MOBILE_DATA_OUTAGE_HISTORICAL:
                return mobileData(MobileDataSubcategory.MOBILE_DATA_INSIGHT_SUBCATEGORY_NO_CONNECTION);
            case INSIGHT_TYPE_VALIDATION_FAIL_MOBILE_DATA_CONNECTION_GENERIC_FAILURE:
            case INSIGHT_TYPE_VALIDATION_FAIL_MOBILE_DATA_CONNECTION_INCORRECT_APN_SETTING_RECOVERABLE:
            case INSIGHT_TYPE_VALIDATION_FAIL_MOBILE_DATA_CONNECTION_POOR_CELLULAR_SIGNAL:
                return mobileData(MobileDataSubcategory.MOBILE_DATA_INSIGHT_SUBCATEGORY_NO_INTERNET_ACCESS);
            case INSIGHT_TYPE_MOBILE_DATA_PERFORMANCE_SLOW_NETWORK:
                return mobileData(MobileDataSubcategory.MOBILE_DATA_INSIGHT_SUBCATEGORY_SLOW_DATA_SPEED);
            // Empty categories and both subcategory sets empty; the categories set is built fresh
            // here, while NO_CALL and NO_DATA are shared.
            default:
                return new InsightPreferences(ImmutableSet.of(), NO_CALL, NO_DATA);
        }
    }
}
