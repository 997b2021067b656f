/*
 * Holds a shared provider of type 2, whose a() always returns Boolean.TRUE.
 */
package unnamed;

public final class TrueSupplierHolder {
  public static final SconeSwitchingProvider supplier;
  
  static{
      supplier=new SconeSwitchingProvider(2);
  }
}
