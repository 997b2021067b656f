/*
 * Stand-in for the input of the performance-metrics library's clearcut metric snapshot builder (a
 * library of the maker that no registry serves): the snapshot info, the two detail messages and the
 * two options the builder copies into its clearcut extension. Only the members that builder reads.
 */
package unnamed;

public final class MetricSnapshotInput {
    public int snapshotInfo;
    public ProtoMessage primaryDetails;
    public ProtoMessage secondaryDetails;
    public boolean optionEnabled;
    public boolean extraOptionEnabled;
}
