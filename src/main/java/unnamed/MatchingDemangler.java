package unnamed;

import java.util.function.Predicate;

/**
 * The IMS relay collector's predicates, picked by kind. Kinds 13 and 14 hold the active
 * subscription ids and match an id that is not among them, so removeIf drops the trackers of
 * subscriptions that went away. Kinds 15 and 16 hold a call category and match a call record of
 * that category; a category number CallCategory3 does not know counts as
 * CALL_CATEGORY_UNKNOWN, as it does for the records it is compared with.
 */
final class MatchingDemangler implements Predicate<Object> {
    private final Object target;
    private final int kind;

    MatchingDemangler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 13:
            case 14:
                return !((ListenerSet) target).contains(obj);
            default:
                CallCategory3 category = CallCategory3.fromNumber(((CallRecordProto) obj).category);
                if (category == null) {
                    category = CallCategory3.CALL_CATEGORY_UNKNOWN;
                }
                return category.equals(target);
        }
    }
}
