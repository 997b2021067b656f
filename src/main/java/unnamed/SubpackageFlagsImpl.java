/*
 * Backs SubpackageFlags with one boolean key, off by default, built once at class initialization
 * and read again on each isEnabled call.
 */
package unnamed;

public final class SubpackageFlagsImpl implements SubpackageFlags {
  private static final ConfigKey enablePhenotypeSubpackageRegistrationV2 = new ConfigBuilder().configure().applyDefaults().createBooleanFlag("Phenotype__enable_phenotype_subpackage_registration_v2", false);

  @Override
  public final boolean isEnabled() {
    return (Boolean) enablePhenotypeSubpackageRegistrationV2.get();
  }
}
