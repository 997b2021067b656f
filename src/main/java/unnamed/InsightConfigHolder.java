package unnamed;

/**
 * An insight generator's hold on the enabled insight configs, as DispatchingPredicate kind 3 reads
 * it (the same check as kind 0 on RecentAudioIssueInsightGenerator). No caller builds kind 3, so
 * which generator it stood for is not shown; only the field the predicate reads is here.
 */
public final class InsightConfigHolder {
    public final InsightConfigProvider insightConfigSource;

    public InsightConfigHolder(InsightConfigProvider insightConfigSource) {
        this.insightConfigSource = insightConfigSource;
    }
}
