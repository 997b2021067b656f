/*
 * Provides ConfigValues by wrapping a new CallIssueConfigs in a ConfigHolderImpl at construction.
 * getValues reads that holder's value field and casts it to ConfigValues.
 */
package unnamed;

public final class CallIssueConfigHolder implements ConfigProvider {
  public static final CallIssueConfigHolder INSTANCE = new CallIssueConfigHolder();
  private final ConfigProvider provider;

  public CallIssueConfigHolder() {
    CallIssueConfigs configs = new CallIssueConfigs();
    provider = new ConfigHolderImpl(configs);
  }

  @Override
  public final ConfigValues getValues() {
    return (ConfigValues) ((ConfigHolderImpl) provider).value;
  }
}
