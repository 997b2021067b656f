package unnamed;

/** What SwitchTask2 kind 6 returns: the read state and its three parts. */
public final class zn {
  public final zm a;
  public final zk b;
  public final zl c;
  public final zi d;

  public zn(zm a, zk b, zl c, zi d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
