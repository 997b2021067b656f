package unnamed;

/**
 * Holds a shared provider of type 0, which supplies the string "SCONE_ANDROID_PRIMES".
 */
public final class SconeSuppliers {
  public static final SconeSwitchingProvider androidPrimesTagSupplier;
  
  static{
      androidPrimesTagSupplier=new SconeSwitchingProvider(0);
  }
}
