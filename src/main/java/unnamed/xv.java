package unnamed;

/** The value the xw.a local holds; SwitchTask2 kind 6 reads its d. */
public final class xv {
  public ya d;
}
