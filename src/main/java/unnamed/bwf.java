package unnamed;

/** The back input SwitchTask2 kind 2 makes and adds to its owner's dispatcher. */
public final class bwf {
  public final int a;

  public bwf(int a) {
    this.a = a;
  }
}
