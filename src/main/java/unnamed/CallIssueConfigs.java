package unnamed;

/**
 * The call issue settings CallIssueConfigHolder supplies: three lists read by position. Nothing in
 * the tree reads them or names their flags, so each getter throws.
 */
public final class CallIssueConfigs implements ConfigValues {
  @Override
  public ValueList getPrimaryValue() {
    throw new UnsupportedOperationException("call issue settings: flags not shown");
  }

  @Override
  public ValueList getSecondaryValue() {
    throw new UnsupportedOperationException("call issue settings: flags not shown");
  }

  @Override
  public ValueList getTertiaryValue() {
    throw new UnsupportedOperationException("call issue settings: flags not shown");
  }
}
