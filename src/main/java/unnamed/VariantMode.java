/*
 * Two modes; only multi-variant mode makes add requests carry the group's variant id.
 */
package unnamed;

public enum VariantMode {
    SINGLE_VARIANT,
    MULTI_VARIANT_USING_GROUP_KEY,
}
