package unnamed;

/** The value the yi.b local holds; SwitchTask2 kind 6 reads its a. */
public final class crn {
  public Object a;
}
