package unnamed;

/** The color callback SwitchTask2 kind 5 gives the ripple node it attaches. */
public final class yj {
  public final Object a;
  public final int b;

  public yj(Object a, int b) {
    this.a = a;
    this.b = b;
  }
}
