package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * What one insight type answers: its categories, and within them the call and mobile data
 * subcategories a request can ask for (PredicateHolder kind 10 matches a request's alerts against
 * them).
 */
public final class InsightPreferences {
    public final ImmutableSet<InsightCategory> categories;
    public final ImmutableSet<CallInsightSubcategory> subcategories;
    public final ImmutableSet<MobileDataSubcategory> mobileDataSubcategories;

    public InsightPreferences(
            ImmutableSet<InsightCategory> categories,
            ImmutableSet<CallInsightSubcategory> subcategories,
            ImmutableSet<MobileDataSubcategory> mobileDataSubcategories) {
        this.categories = categories;
        this.subcategories = subcategories;
        this.mobileDataSubcategories = mobileDataSubcategories;
    }
}
