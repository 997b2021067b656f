/*
 * Stand-in for the application diff message of the file-group download library (MDD, a library of
 * the maker that no registry serves) that the older download steps (SwitchingAsyncFunction kind
 * 18) hand to a DiffApplier; nothing shows its fields.
 */
package unnamed;

public final class ApplicationDiffProto {
    private ApplicationDiffProto() {}
}
