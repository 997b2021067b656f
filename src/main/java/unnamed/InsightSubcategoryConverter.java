/*
 * Turns a raw subcategory number into an enum constant, with the enum type chosen by the category
 * fixed at construction. Categories 0 and 1 map numbers through inline switches onto
 * MobileDataSubcategory and CallInsightSubcategory. Categories 2 through 8 use each enum's own
 * lookup and replace a null result with that enum's fallback constant. Any other category goes to
 * EnumLookup.forNumber without that substitution.
 */
package unnamed;

public final class InsightSubcategoryConverter implements DataCallStatsProtoDefaultInstance {
    /**
     * Chooses which enum getSubcategory decodes into; it is final, so one converter always decodes
     * into the same enum.
     */
    private final int category;

    public InsightSubcategoryConverter(int i) {
        this.category = i;
    }

    @Override // unnamed.DataCallStatsProtoDefaultInstance
    public final Object getSubcategory(int subcategory) {
        // Stays null when category 0 or 1 sees a number with no case, which triggers the
        // UNRECOGNIZED return. For example, category 0 with 4 yields SLOW_DATA_SPEED, while 9
        // yields MobileDataSubcategory.UNRECOGNIZED.
        Enum subcategoryEnum = null;
        switch (this.category) {
            case 0:
                switch (subcategory) {
                    case 0:
                        subcategoryEnum = MobileDataSubcategory.MOBILE_DATA_INSIGHT_SUBCATEGORY_UNSPECIFIED;
                        break;
                    case 1:
                        subcategoryEnum = MobileDataSubcategory.MOBILE_DATA_INSIGHT_SUBCATEGORY_ALL;
                        break;
                    case 2:
                        subcategoryEnum = MobileDataSubcategory.MOBILE_DATA_INSIGHT_SUBCATEGORY_NO_CONNECTION;
                        break;
                    case 3:
                        subcategoryEnum = MobileDataSubcategory.MOBILE_DATA_INSIGHT_SUBCATEGORY_NO_INTERNET_ACCESS;
                        break;
                    case 4:
                        subcategoryEnum = MobileDataSubcategory.MOBILE_DATA_INSIGHT_SUBCATEGORY_SLOW_DATA_SPEED;
                        break;
                }
                if (subcategoryEnum == null) {
                    return MobileDataSubcategory.UNRECOGNIZED;
                }
                return subcategoryEnum;
            case 1:
                // Call insights accept 0 through 5. Category 1 with 5 gives AUDIO_ISSUE, and 6
                // leaves subcategoryEnum null, giving CallInsightSubcategory.UNRECOGNIZED.
                switch (subcategory) {
                    case 0:
                        subcategoryEnum = CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_UNSPECIFIED;
                        break;
                    case 1:
                        subcategoryEnum = CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_ALL;
                        break;
                    case 2:
                        subcategoryEnum = CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_CALL_DROP;
                        break;
                    case 3:
                        subcategoryEnum = CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_CALL_SETUP_FAILURE;
                        break;
                    case 4:
                        subcategoryEnum = CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_CALL_FAILURES;
                        break;
                    case 5:
                        subcategoryEnum = CallInsightSubcategory.CALL_INSIGHT_SUBCATEGORY_AUDIO_ISSUE;
                        break;
                }
                if (subcategoryEnum == null) {
                    return CallInsightSubcategory.UNRECOGNIZED;
                }
                return subcategoryEnum;
            case 2: {
                // When a lookup gives null, the ternary swaps in that enum's own fallback
                // constant. Categories 2 to 8 therefore always return an enum constant.
                NetworkStateReason reason = NetworkStateReason.fromNumber(subcategory);
                return reason == null ? NetworkStateReason.REASON_UNKNOWN : reason;
            }
            case 3: {
                DatagramType datagramType = DatagramType.forNumber(subcategory);
                return datagramType == null ? DatagramType.UNRECOGNIZED : datagramType;
            }
            // Categories 4 and 5 decode identically, both through EnumLookup with UNKNOWN as the
            // fallback.
            case 4: {
                EnumLookup lookup = EnumLookup.forNumber(subcategory);
                return lookup == null ? EnumLookup.UNKNOWN : lookup;
            }
            case 5: {
                EnumLookup lookup = EnumLookup.forNumber(subcategory);
                return lookup == null ? EnumLookup.UNKNOWN : lookup;
            }
            case 6: {
                ApnType apnType = ApnType.forNumber(subcategory);
                return apnType == null ? ApnType.APN_TYPE_UNKNOWN : apnType;
            }
            case 7: {
                CallTypeKey callType = CallTypeKey.forNumber(subcategory);
                return callType == null ? CallTypeKey.CALL_TYPE_UNKNOWN : callType;
            }
            case 8: {
                RadioReason radioReason = RadioReason.fromCode(subcategory);
                return radioReason == null ? RadioReason.REASON_UNKNOWN : radioReason;
            }
        }
        // This line is reached only for categories outside 0 to 8, and here the lookup result is
        // returned as is, with none of the null checks used above.
        return EnumLookup.forNumber(subcategory);
    }
}
