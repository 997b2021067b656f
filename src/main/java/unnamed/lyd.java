package unnamed;

/** The holder of the open database SwitchTask2 kind 14 gives CallbackForwardingOpenHelper; it starts empty. */
public final class lyd {
  public Object a;

  public lyd(Object a, Object b, Object c) {
    this.a = a;
  }
}
