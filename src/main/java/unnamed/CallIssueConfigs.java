package unnamed;

/**
 * The call issue settings CallIssueConfigHolder supplies: three lists read by position. They are
 * the bugreport disconnect cause lists (CallEndReasonConfig) that DisconnectSummary and
 * DisconnectReason read with the same rules PerSimCallStatsTracker applies: primary the excluded
 * summaries, secondary the expanded causes, tertiary the excluded causes.
 */
public final class CallIssueConfigs implements ConfigValues {
  private final CallEndReasonConfig lists = new CallEndReasonConfig();

  @Override
  public ValueList getPrimaryValue() {
    return lists.excludedDisconnectSummaries();
  }

  @Override
  public ValueList getSecondaryValue() {
    return lists.expandedDisconnectCauses();
  }

  @Override
  public ValueList getTertiaryValue() {
    return lists.excludedDisconnectCauses();
  }
}
